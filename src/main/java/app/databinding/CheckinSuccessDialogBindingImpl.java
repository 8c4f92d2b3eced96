/*
 * Creates the check-in success binding from an inflated view tree. mapBindings fills four slots,
 * with the container frame as the root in slot 0, and the private constructor hands them to the
 * parent. With no variables, the state is a single dirty flag managed under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public class CheckinSuccessDialogBindingImpl extends CheckinSuccessDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 go to the power image, the message text and the close image, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.imv_power_op, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.close_checkin_image_view, 3);
    }

    public CheckinSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckinSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image in slot 3 goes first and the container in slot 0 last, matching the
        // parent signature.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The container is itself the root, so its tag is cleared through the inherited field
        // instead of a separate root field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty and then asks the library to schedule a rebind.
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
            // Clearing the flag is the whole job, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
