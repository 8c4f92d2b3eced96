/*
 * Binds a ConstraintLayout root holding a ClassicToolbar and a FrameLayout container, with no
 * variables or observed fields. The public constructor maps the tree into a three-slot array. The
 * private constructor passes the container and toolbar to the superclass, keeps the root, tags it
 * and queues the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.programs.ssp.customview.ClassicToolbar;

public class ToolbarContainerBinding3 extends ToolbarContainerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The toolbar takes slot 1 and the container slot 2, leaving 0 for the root, so the size
        // below is 3.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.container, 2);
    }
    
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    private ToolbarContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The container from slot 2 precedes the toolbar from slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ClassicToolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        // Attaches this binding to root so it can be looked up from the view. invalidateAll then
        // sets the flag and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

}
