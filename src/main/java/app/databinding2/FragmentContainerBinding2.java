/*
 * Binds a screen shell: a coordinator around a linear root that holds an included app bar, a
 * loading view and a frame for child fragments. The public constructor maps five slots. The
 * private one passes them to FrameBinding, links the included app-bar binding as a child and marks
 * both dirty. executeBindings clears this binding's flag and then runs the toolbar's bindings.
 * hasPendingBindings and invalidateAll treat the two as one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class FragmentContainerBinding2 extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays non-zero from construction until executeBindings runs. It is guarded by this binding's
     * lock.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinator;
    private final LinearLayout linearRoot;

    static {
        // Slot 1, the linear root, contains the layout_app_bar include, and its binding is stored
        // in slot 3 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_app_bar"}, new int[]{3}, new int[]{R.layout.layout_app_bar});
        // The loading view goes to slot 2 and the fragment container to slot 4. Slot 0 is the
        // coordinator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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
        // The flag is cleared inside the lock, and the toolbar is bound outside it.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right away instead of waiting for its own frame
        // callback.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty toolbar keeps the whole binding reported as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty, then invalidates the toolbar so it re-runs too, and
            // schedules one rebind.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private FragmentContainerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 1. The app-bar binding in slot 3, the frame in slot 4 and the
        // loading view in slot 2 match FrameBinding's parameter order.
        super(bindingComponent, view, 1, (AppBarLayoutBinding)bindings[3], (FrameLayout)bindings[4], (View)bindings[2]);
        // Links the toolbar binding to this one so it follows this binding's lifecycle handling.
        this.setContainedBinding(this.toolbar);
        this.coordinator = (CoordinatorLayout)bindings[0];
        this.coordinator.setTag(null);
        this.linearRoot = (LinearLayout)bindings[1];
        this.linearRoot.setTag(null);
        this.setRootTag(view);
        // Schedules the first binding pass for both this binding and the toolbar.
        this.invalidateAll();
    }
}
