/*
 * Binds an item with a ConstraintLayout root holding an image, a Guideline and a text view, with
 * no variables or observed fields. mapBindings fills a four-slot array. The private constructor
 * passes all four slots, root included, to the superclass. It then clears the tag on itemLayout,
 * attaches the binding to the root and queues the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ReminderItemBinding extends ReminderDaysItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image_view_checked, 1);
        viewIdMap.put(R.id.guideline_earned_bottom, 2);
        viewIdMap.put(R.id.reminder_days_text_view, 3);
    }
    
    private long dirtyFlags = -1;

    public ReminderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Four slots: the root in 0 and the three ids in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private ReminderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The Guideline from slot 2 comes before the image from slot 1, and the root from slot 0
        // is the third argument, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.itemLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
