/*
 * Binds an item with a ConstraintLayout root and eight views found by id: four text views, an
 * icon, a plain View, a ProgressBar and a LinearLayout, with no variables or observed fields.
 * mapBindings fills a nine-slot array. The private constructor passes all nine slots, root
 * included, to the superclass before tagging and queuing the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ProgressItemBinding extends ProgressStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header_TextView, 1);
        viewIdMap.put(R.id.left_border, 2);
        viewIdMap.put(R.id.icon_ImageView, 3);
        viewIdMap.put(R.id.title_TextView, 4);
        viewIdMap.put(R.id.last_visit_TextView, 5);
        viewIdMap.put(R.id.progress_Layout, 6);
        viewIdMap.put(R.id.progressBar, 7);
        viewIdMap.put(R.id.progress_percent_TextView, 8);
    }
    
    private long dirtyFlags = -1;

    public ProgressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // Nine slots: the root plus the eight ids above, numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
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
            // Nothing is bound, so a rebind only marks the binding clean.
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


    private ProgressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Here slot 0 is the eighth superclass argument rather than a local field. left_border in
        // slot 2 is cast only to View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (ProgressBar) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag through the inherited contentLayout field, since this class stores no
        // root of its own.
        this.contentLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
