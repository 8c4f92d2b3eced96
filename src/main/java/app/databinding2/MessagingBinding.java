/*
 * Binds a messaging screen whose root coordinator holds a linear layout with five included
 * layouts: an app bar, a search bar, two copies of the same request layout and an empty-state
 * view. Next to them sit a loading view, a recycler view, an empty-search text view and a floating
 * action button. mapBindings fills eleven slots, and each include becomes its own child binding.
 * This class registers the five children as contained bindings and fans execution, pending checks
 * and invalidation out to them, so one scheduled pass refreshes the whole tree.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MessagingBinding extends CommunityFeedBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Eleven slots. The layouts included inside slot 1 bind to slots 3 through 7 in the order
        // of their names, so the request layout included twice becomes two separate bindings, in
        // slots 5 and 6.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"layout_app_bar", "layout_messaging_search", "layout_messaging_request", "layout_messaging_request", "item_messaging_empty"},
            new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.layout_app_bar, R.layout.layout_messaging_search, R.layout.layout_messaging_request, R.layout.layout_messaging_request, R.layout.item_messaging_empty});
        VIEW_IDS = new SparseIntArray();
        // Only plain views are listed; slots 0 and 1 come from tags, and slots 3 to 7 are the
        // includes.
        VIEW_IDS.put(R.id.loading_Layout, 2);
        VIEW_IDS.put(R.id.recyclerView, 8);
        VIEW_IDS.put(R.id.empty_search_TextView, 9);
        VIEW_IDS.put(R.id.floatingActionButton, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout itemsLayout;
    // variables
    private long mDirtyFlags = -1L;

    public MessagingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }
    private MessagingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 5 takes dirty bits 0 to 4. Slot 4, the search include, becomes
        // inputBar; slots 5 and 6 become leftActionBar and rightActionBar; slot 7 becomes header.
        super(bindingComponent, view, 5
            , (AppBarLayoutBinding) bindings[3]
            , (ThreeViewHeaderBinding) bindings[7]
            , (TextView) bindings[9]
            , (FloatingActionButton) bindings[10]
            , (View) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerListBinding) bindings[5]
            , (TextInputBinding) bindings[4]
            , (RecyclerListBinding) bindings[6]
        );
        // These calls need the fields that super just assigned; each one routes the child's rebind
        // requests through this parent.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(header);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        this.setContainedBinding(leftActionBar);
        this.setContainedBinding(inputBar);
        this.setContainedBinding(rightActionBar);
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
        // Runs after the parent's flags are cleared, so all five children update in the same pass
        // as the parent, in the order written here.
        executeBindingsOn(toolbar);
        executeBindingsOn(inputBar);
        executeBindingsOn(leftActionBar);
        executeBindingsOn(rightActionBar);
        executeBindingsOn(header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; only when all five report none does the
        // result fall to false.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        if (leftActionBar.hasPendingBindings()) {
            return true;
        }
        if (rightActionBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, the first bit past the five local field bits.
            mDirtyFlags = 32;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds every one of
        // them dirty.
        toolbar.invalidateAll();
        inputBar.invalidateAll();
        leftActionBar.invalidateAll();
        rightActionBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

}
