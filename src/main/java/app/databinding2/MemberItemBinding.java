/*
 * Binds a member list row by mapping its tree into a 5-slot array. The root LinearLayout is kept
 * privately, and the four id-tagged views go to the base class. No data or child bindings are
 * involved, so refresh only sets, reads and clears one dirty flag under the binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MemberItemBinding extends CircularAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 and the root takes slot 0. Adding a view means a new slot and a
        // larger count passed to mapBindings.
        sViewsWithIds.put(com.evsaria.R.id.profile_ImageView, 1);
        sViewsWithIds.put(com.evsaria.R.id.name_TextView, 2);
        sViewsWithIds.put(com.evsaria.R.id.is_admin_Button, 3);
        sViewsWithIds.put(com.evsaria.R.id.more_ImageView, 4);
    }

    public MemberItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private MemberItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The super constructor's argument order differs from slot order; for example, slot 3, the
        // MaterialButton, goes first.
        super(component, view, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.evsaria.util.image.CircularImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is the invalidate-all bit.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 completes the pass, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
