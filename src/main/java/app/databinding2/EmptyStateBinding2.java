/*
 * Binds a three-view empty-state layout by mapping its tree into a 4-slot array. Slots 1 to 3 go
 * to the base class, and the root ConstraintLayout in slot 0 is kept privately. No data is bound,
 * so invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag
 * under the binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class EmptyStateBinding2 extends HeaderTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 3, and the root takes slot 0, matching the array size of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_ImageView, 1);
        sViewsWithIds.put(R.id.empty_TextView, 2);
        sViewsWithIds.put(R.id.instruction_TextView, 3);
    }

    public EmptyStateBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root. The binding itself is then
        // attached by setRootTag.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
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
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a pass does, after which hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
