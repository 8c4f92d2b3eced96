/*
 * Concrete binding for a list item whose root is a ConstraintLayout. The static table maps four
 * view ids to slots 1 to 4, the public constructor runs mapBindings, and the private one hands
 * those views to the superclass and marks the binding dirty. The dirty flag moves from -1 to 1 in
 * the constructor and to 0 when executeBindings runs, which writes no view values.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ItemChooseProgramBinding extends ItemImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each entry maps a resource id to its index in the array that mapBindings returns; slot 0
        // is reserved for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.item_choose_program_section, 1);
        viewsWithIds.put(R.id.item_choose_program_image, 2);
        viewsWithIds.put(R.id.item_choose_program_text_view, 3);
        viewsWithIds.put(R.id.item_choose_program_text_view_details, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemChooseProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemChooseProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 2, 1, 3, then 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed; the lock pairs with the writers in
            // invalidateAll() and executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
