/*
 * Binds a CardView holding two icons and four text views, with no variables or observed fields.
 * The public constructor maps the inflated tree into a seven-slot array. The private constructor
 * passes all seven slots to the superclass in its parameter order, the card from slot 0 among
 * them. It then clears the tag on cardView, attaches itself to the root and queues the first
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class StatCardBinding extends CardItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 3 hold icon, value and title, and slots 4 to 6 the avg views. Slot 0 is the
        // card, so the array size is 7.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.value, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.avg_icon, 4);
        viewIdMap.put(R.id.avg_label, 5);
        viewIdMap.put(R.id.avg_value, 6);
    }
    
    private long dirtyFlags = -1;

    public StatCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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


    private StatCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The avg views in slots 4 to 6 come first in the superclass order, then slot 1, the card
        // at 0, and slots 3 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
