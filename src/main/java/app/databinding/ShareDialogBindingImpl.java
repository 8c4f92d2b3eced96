/*
 * Builds the share dialog's binding, typed as TextIconItemBinding, from an inflated tree.
 * mapBindings fills seven slots, slot 0 for the root and 1 to 6 for the ids listed. The private
 * constructor passes slots 1 to 6 to the parent in the parent's parameter order. The only state is
 * a dirty flag, set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public class ShareDialogBindingImpl extends TextIconItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets one fixed slot, so changing a slot number here means changing the matching
        // cast in the constructor.
        sViewsWithIds.put(R.id.close_dialog_imageview, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.textView28, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.share_link, 5);
        sViewsWithIds.put(R.id.share_dialog_imageview, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent signature, not the slot numbers: slot 4, the inner layout,
        // comes second, and slot 5, the share link text, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in a private field, since the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0, which hasPendingBindings reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // There is nothing to bind, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
