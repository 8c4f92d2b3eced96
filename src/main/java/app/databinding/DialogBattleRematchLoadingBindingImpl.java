/*
 * Concrete binding for the rematch-loading dialog. The public constructor has
 * ViewDataBinding.mapBindings collect the root and five views with ids into a six-slot array, and
 * the private constructor casts each slot into the parent's constructor. The only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.ssp.R;

public class DialogBattleRematchLoadingBindingImpl extends DialogBattleRematchLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array. Slot 0 holds the root, so the ids use 1 to
     * 5 and the array passed to mapBindings has 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_symbol, 1);
        sViewsWithIds.put(R.id.counter_imageView, 2);
        sViewsWithIds.put(R.id.counter_textView, 3);
        sViewsWithIds.put(R.id.waiting_for_textView, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public DialogBattleRematchLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBattleRematchLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 5 (cancel_button) becomes
        // cancelButton and slot 0 becomes rootLayout. A field count of 0 means nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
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
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag and schedules a rebind; hasPendingBindings stays true until executeBindings
     * resets the flag to 0.
     */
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
