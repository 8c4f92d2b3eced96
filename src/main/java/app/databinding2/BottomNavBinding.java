/*
 * Binds a layout of a coordinator root, a frame container, a progress view and a bottom navigation
 * bar, with no data variables or observed fields. The public constructor has mapBindings collect
 * the inflated views into a four-slot array. The private constructor casts each slot to its view
 * type, passes them to the superclass, tags the root and queues a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavBinding extends MainNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to the array slot its view is stored in. Slot 0 is held for the root, so
        // ids start at 1 and the size passed to mapBindings is the top slot plus one, 3 + 1 = 4.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.bottom_navigation, 3);
    }
    
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first zeroes it.
     */
    private long dirtyFlags = -1;

    public BottomNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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


    private BottomNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[3]
            , (FrameLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
