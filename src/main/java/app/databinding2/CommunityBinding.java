/*
 * Binds a screen whose root coordinator holds a linear layout containing two included layouts, an
 * app bar and an empty-state view, next to a loading view, a swipe refresh layout, a recycler view
 * and a floating action button. mapBindings fills eight slots, and each included layout arrives as
 * its own binding object. This class registers both as contained bindings and forwards execution,
 * pending checks and invalidation to them, so the parent and its children refresh together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsaria.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CommunityBinding extends FragmentCommunityBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Eight slots in all; setIncludes says that the layouts included inside the view at slot 1
        // bind into slots 3 and 4, matching the order of the two layout names.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"layout_app_bar", "item_community_empty"},
            new int[]{3, 4}, new int[]{R.layout.layout_app_bar, R.layout.item_community_empty});
        VIEW_IDS = new SparseIntArray();
        // Slots 0, 1, 3 and 4 are missing here because they hold the root, the tagged linear
        // layout and the two includes.
        VIEW_IDS.put(R.id.loading_Layout, 2);
        VIEW_IDS.put(R.id.swipe_Layout, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
        VIEW_IDS.put(R.id.floatingActionButton, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout itemsLayout;
    // variables
    private long mDirtyFlags = -1L;

    public CommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }
    private CommunityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 takes bits 0 and 1 of the dirty flags, so the full-rebind bit
        // used by invalidateAll is bit 2.
        super(bindingComponent, view, 2
            , (AppBarLayoutBinding) bindings[3]
            , (HeaderTextBinding) bindings[4]
            , (FloatingActionButton) bindings[7]
            , (View) bindings[2]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
        );
        // Must follow super, which assigns toolbar and emptyView; once registered, a child's
        // rebind request is routed through this parent.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(emptyView);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setRootTag(view);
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
            mDirtyFlags = 0;
        }
        // The children run in the same pass as the parent, after its flags are cleared, toolbar
        // first.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left makes the parent report pending even when the parent's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the first bit after the two local field bits.
            mDirtyFlags = 4;
        }
        // Invalidating both children before requestRebind makes the scheduled pass refresh the
        // whole tree.
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

}
