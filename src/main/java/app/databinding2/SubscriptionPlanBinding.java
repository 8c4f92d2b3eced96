/*
 * Binds a layout whose only view is its root plan card. With no id table and no includes,
 * mapBindings fills a single slot, and that view becomes the base field planCardView. The refresh
 * methods only set, read and clear one dirty flag under the binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SubscriptionPlanBinding extends SubscriptionPlanCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both tables are null because the root in slot 0 is found by its binding tag alone.
        sViewsWithIds = null;
    }

    public SubscriptionPlanBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private SubscriptionPlanBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (com.evsaria.util.customview.SubscriptionPlanCardView) bindings[0]
        );
        // Clears the plain tag that located the root. setRootTag then attaches the binding.
        this.planCardView.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so bit 0 is the invalidate-all bit.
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
        synchronized (this) {
            // Clearing to 0 completes the pass, and hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
