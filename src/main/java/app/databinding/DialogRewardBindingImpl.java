/*
 * Concrete binding for the reward dialog. The public constructor has ViewDataBinding.mapBindings
 * gather the root and nine views with ids into a ten-slot array, and the private constructor casts
 * them into the parent in parameter order. No variables are bound, so mDirtyFlags, guarded by this
 * object's lock, is the only state a rebind touches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.ssp.R;

public class DialogRewardBindingImpl extends DialogRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 9. Slot 0 is the root, which gives the length 10 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_Layout, 1);
        sViewsWithIds.put(R.id.text_ConstraintLayout, 2);
        sViewsWithIds.put(R.id.title_TextView, 3);
        sViewsWithIds.put(R.id.detail_TextView, 4);
        sViewsWithIds.put(R.id.flower_ImageView, 5);
        sViewsWithIds.put(R.id.background_imageView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.cancel_ImageView, 8);
        sViewsWithIds.put(R.id.guideline_image_center, 9);
    }

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not id names. Slot 1, registered for R.id.dialog_Layout,
        // becomes the ScrollView argument, while the root in slot 0 becomes dialogLayout. Slot 9
        // is cast to Constraints.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Constraints) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag only after super has set dialogLayout. setRootTag then links the
        // root back to this binding.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    /**
     * True between invalidateAll, which sets the flag, and executeBindings, which resets it to 0.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
