/*
 * Binds a home screen whose root is a CoordinatorLayout holding a loading view, an app bar, a
 * title and four frame containers. All the child views are mapped into slots and passed to
 * AppBarFrameBinding as typed fields. No values are bound, so invalidateAll only sets a dirty flag
 * and schedules a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.evsaria.util.customview.AppBar;

public class HomeScreenBindingImpl extends AppBarFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the seven views looked up by id take slots 1 to 7, and the root takes slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 1);
        sViewsWithIds.put(R.id.app_bar_Layout, 2);
        sViewsWithIds.put(R.id.title_TextView, 3);
        sViewsWithIds.put(R.id.achievement_FrameLayout, 4);
        sViewsWithIds.put(R.id.current_level_FrameLayout, 5);
        sViewsWithIds.put(R.id.how_to_play_FrameLayout, 6);
        sViewsWithIds.put(R.id.navigation_FrameLayout, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    public HomeScreenBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to follow AppBarFrameBinding's constructor; the
        // loading view is typed only as View, and the four FrameLayouts share a type, so a swap
        // among them passes every cast.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (AppBar) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (View) bindings[1]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[3]
            );
        // The root is kept here as a private field rather than in the base class.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that invalidateAll and executeBindings also use.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // rebind
        synchronized(this) {
            // Replaces the starting -1; the flag stays nonzero until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;
}
