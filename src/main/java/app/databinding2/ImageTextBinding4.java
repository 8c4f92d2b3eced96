/*
 * Binds a layout with several top-level roots, so it takes a View array instead of a single root.
 * With no id table, mapBindings finds its two views by their binding tags alone, in slots 0 and 1.
 * roots[0] serves as the base root, and setRootTag tags every root with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding4 extends SubscriptionActionBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because neither view is found by id; both are reached through their tags.
     */
    private static final SparseIntArray viewIds = null;
    
    private long mDirtyFlags = -1L;
    
    public ImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includes, viewIds));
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
    
    private ImageTextBinding4(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[1]);
        // Clearing these tags removes the markers left from mapping, so they don't stay on the
        // views.
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
}
