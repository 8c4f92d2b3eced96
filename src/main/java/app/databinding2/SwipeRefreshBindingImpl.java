/*
 * Binds a list screen with a swipe-to-refresh RecyclerView, a loading view and two included
 * layouts, each with its own binding. The constructor maps seven slots and passes views and nested
 * bindings to the superclass. It then registers both nested bindings as contained by this one,
 * tags the two root containers and schedules a rebind. invalidateAll, executeBindings and
 * hasPendingBindings each reach both nested bindings as well as this binding's own dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsaria.R;

public class SwipeRefreshBindingImpl extends SwipeRefreshListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the view at slot 1 and fill slots 3 and 4.
        includedLayouts.setIncludes(1, new String[]{"layout_app_bar", "layout_write_text"}, new int[]{3, 4}, new int[]{R.layout.layout_app_bar, R.layout.layout_write_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_Layout, 2);
        viewsWithIds.put(R.id.swipe_Layout, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }

    public SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 and 1 for the containers, 2, 5 and 6 from viewsWithIds, and 3 and 4 for
        // the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, ids 0 and 1, which fixes the dirty bit that invalidateAll
        // uses.
        super(bindingComponent, root, 2, (AppBarLayoutBinding) bindings[3], (View) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (MessageInputBinding) bindings[4]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.emptyStateView);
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        // Runs each nested binding's pending work now rather than waiting for its own scheduled
        // pass.
        ViewDataBinding.executeBindingsOn(this.emptyStateView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the first bit above local field ids 0 and 1.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.emptyStateView.invalidateAll();
        requestRebind();
    }
}
