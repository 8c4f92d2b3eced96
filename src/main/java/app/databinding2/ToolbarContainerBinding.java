/*
 * Binds a screen under a ConstraintLayout root that holds a ClassicToolbar, a ProgressBar, a
 * loading view and a FrameLayout container. The views are mapped by id into a five-slot array and
 * handed to the base binding, while the root stays in a field here. invalidateAll schedules a
 * rebind whose only effect is clearing mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.programs.ssp.customview.ClassicToolbar;

public class ToolbarContainerBinding extends ClassicToolbarBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4. The toolbar is found by id here, not as an included binding, so it is a plain
     * view with no binding lifecycle to forward.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.loading_Layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.progressbar, 3);
        viewIds.put(R.id.container, 4);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout constraintRoot;
    
    public ToolbarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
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
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ClassicToolbar, so the view with R.id.toolbar must be that class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (View) bindings[1], (ProgressBar) bindings[3], (ClassicToolbar) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
