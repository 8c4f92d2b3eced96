/*
 * Binds an activity layout with a CoordinatorLayout root that holds an app bar, a fragment
 * container view and a frame layout. The app bar, frame layout and fragment container are passed
 * to the parent in slot order 1, 3, 2, while the root is kept here. Once built, the binding tracks
 * only whether a pass is pending: invalidateAll raises the flag and queues a pass, and
 * executeBindings lowers it. Nothing is bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class MainActivityBinding extends ActivityGmqBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_Layout, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.challenge_fragment_container, 3);
    }
    /**
     * The CoordinatorLayout from slot 0, held here because the parent takes only the three
     * children.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public MainActivityBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root, the app bar, the fragment container and the frame layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame layout in slot 3 comes before the fragment container in slot 2, to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.evsaria.util.customview.AppBar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a pass queued as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
