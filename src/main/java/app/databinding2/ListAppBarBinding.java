/*
 * Binds a list screen that embeds an app-bar layout as a child binding. mapBindings builds a
 * four-slot array: the LinearLayout root, the included app-bar binding, an empty-state text and a
 * RecyclerView. The child is registered as contained. Each lifecycle method handles this binding's
 * own flag and then forwards to the child, so invalidating or executing this binding also covers
 * the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class ListAppBarBinding extends ToolbarListBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes; private static final SparseIntArray viewIds;
    static {
        // Covers all four slots. The include entry says the root in slot 0 holds layout_app_bar,
        // whose binding goes in slot 1.
        includes = new ViewDataBinding.IncludedLayouts( 4);
        includes.setIncludes(0, new String[] {"layout_app_bar"},
            new int[] { 1},
            new int[] { R.layout.layout_app_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_details_view, 2);
        viewIds.put(R.id.list, 3);
    }
    
    private long mDirtyFlags = -1L;

    private final LinearLayout linearRoot;
    
    public ListAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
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
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding clears its own flag, because a
        // contained child's rebind requests come to this binding.
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's flag is 0.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit other than 1. hasPendingBindings only tests for non-zero, so the bit's
            // position doesn't change any result here.
            mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    private ListAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayoutBinding) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        // Must come before invalidateAll below, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
