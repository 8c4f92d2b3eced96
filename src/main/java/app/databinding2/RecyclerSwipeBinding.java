/*
 * Binds a list screen: a coordinator around a constraint root holding two included layouts, a
 * loading view and a swipe-to-refresh RecyclerView. The public constructor maps seven slots. The
 * private one passes them to SwipeListBinding, links the included bindings emptyState and
 * loadingOverlay as children and marks everything dirty. executeBindings clears the flag and then
 * runs both children. hasPendingBindings reports true if this binding or either child is dirty,
 * and invalidateAll dirties all three.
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

public class RecyclerSwipeBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero from construction until executeBindings runs. It is guarded by this binding's lock.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinator;
    private final ConstraintLayout constraintRoot;

    static {
        // Slot 1 contains two includes. layout_app_bar's binding goes to slot 3 and
        // layout_write_text's to slot 4, in the same order as the two id arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_app_bar", "layout_write_text"}, new int[]{3, 4}, new int[]{R.layout.layout_app_bar, R.layout.layout_write_text});
        // The loading view is in slot 2, the swipe layout in slot 5 and the RecyclerView in slot
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.swipe_Layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public RecyclerSwipeBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, from the coordinator at 0 to the RecyclerView at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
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
            // Cleared inside the lock, before the child bindings run outside it.
            this.mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings immediately, emptyState first and then
        // loadingOverlay.
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(loadingOverlay);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Each child is checked in turn, and the first dirty one ends the check.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 4 is only tested against zero. The children are invalidated next, and then
            // a single rebind is requested.
            this.mDirtyFlags = 4L;
        }
        this.emptyState.invalidateAll();
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    private RecyclerSwipeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 2. The app-bar binding (3), loading view (2), RecyclerView (6),
        // swipe layout (5) and message-input binding (4) follow SwipeListBinding's parameter
        // order.
        super(bindingComponent, view, 2, (AppBarLayoutBinding) bindings[3], (View) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (MessageInputBinding) bindings[4]);
        // Both included bindings are registered as children of this binding, one before and one
        // after the root views are set up.
        this.setContainedBinding(this.emptyState);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.setContainedBinding(this.loadingOverlay);
        this.setRootTag(view);
        // Dirties this binding and both children so the first pass binds all of them.
        this.invalidateAll();
    }
}
