/*
 * Binds a card showing an icon, a value, an hours label and a title, with no data variables. The
 * public constructor scans the root once with mapBindings. The private constructor casts all five
 * slots, including the root card, and passes them to CardTextBinding. It then clears the card's
 * tag, registers on the root and flags a rebind. executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class ItemTrainHoursCardBinding extends CardTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four view ids in slots 1 to 4. Slot 0 is the root card.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.hours_label, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public ItemTrainHoursCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root slot plus the four id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ItemTrainHoursCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The root in slot 0 goes to the superclass as a CardView along with the other views. The
        // cast fails if the layout root is of another type.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // No local root field is declared here. The tag is cleared through the inherited cardView
        // reference instead.
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and sets the flags to 0x1 until executeBindings
        // clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
