/*
 * Binds the program list screen: a CoordinatorLayout root wrapping a ConstraintLayout. That layout
 * includes an app-bar layout, a loading view and four FrameLayout containers. mapBindings fills
 * eight slots, with the app bar arriving as a child binding in slot 3. The child is contained, and
 * executing, invalidating or checking this binding does the same for the toolbar after handling
 * its own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ProgramListBinding extends ContainerLayoutBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes; private static final SparseIntArray viewIds;
    static {
        // Eight slots in all. The include entry says the ConstraintLayout in slot 1, not the root,
        // holds layout_app_bar, which is bound into slot 3.
        includes = new ViewDataBinding.IncludedLayouts( 8);
        includes.setIncludes(1, new String[] {"layout_app_bar"},
            new int[] { 3},
            new int[] { R.layout.layout_app_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading_Layout, 2);
        viewIds.put(R.id.recent_program_FrameLayout, 4);
        viewIds.put(R.id.advert_FrameLayout, 5);
        viewIds.put(R.id.available_programs_FrameLayout, 6);
        viewIds.put(R.id.program_download_FrameLayout, 7);
    }
    
    private long mDirtyFlags = -1L;

    /**
     * These two fields hold slots 0 and 1; the constructor clears the marker tag on each.
     */
    private final CoordinatorLayout coordinatorRoot;
    private final ConstraintLayout constraintRoot;
    
    public ProgramListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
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
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value marks this binding dirty; the toolbar is invalidated separately on
            // the next line.
            mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    private ProgramListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four FrameLayouts come from slots 5, 6, 7 and 4, in that order, matching the base
        // constructor rather than the id table.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (AppBarLayoutBinding) bindings[3], (FrameLayout) bindings[6], (View) bindings[2], (FrameLayout) bindings[7], (FrameLayout) bindings[4]);
        setContainedBinding(this.toolbar);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
