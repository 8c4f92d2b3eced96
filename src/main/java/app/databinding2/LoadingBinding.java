/*
 * Binds a coordinator layout that holds only a loading view, mapped into two slots and passed to
 * FragmentPaymentMethodsNavigatorBinding. The remaining overrides only manage a dirty flag,
 * because there are no variables or includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class LoadingBinding extends FragmentPaymentMethodsNavigatorBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending from construction until the first executeBindings. It is guarded by the
     * lock.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinator;

    static {
        // The loading view maps to slot 1, and slot 0 is the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the coordinator at 0 and the loading view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, and requestRebind schedules executeBindings to clear the
            // flag.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes only the loading view. The coordinator stays in this class as a private field.
        super(bindingComponent, view, 0, (View)bindings[1]);
        this.coordinator = (CoordinatorLayout)bindings[0];
        this.coordinator.setTag(null);
        this.setRootTag(view);
        // Ensures one binding pass runs after construction.
        this.invalidateAll();
    }
}
