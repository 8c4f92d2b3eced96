/*
 * Binds a layout whose only mapped view is the root FrameLayout, exposed as the parent's container
 * field. mapBindings fills a single slot, and the private constructor casts it. The remaining
 * methods only track one dirty bit under this object's lock, because nothing in the layout is
 * bound to data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseProgramBindingImpl extends FragmentBaseProgramBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static
    {
        sIncludes = null;
        // Both tables are null because there are no included layouts and no view besides the root
        // needs a slot.
        sViewsWithIds = null;
    }

    public BaseProgramBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The count of 1 covers only slot 0, the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private BaseProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // The container is the root, so its mapping tag is cleared before setRootTag attaches this
        // binding to it.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits -1 with 0x1 and schedules the first rebind.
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
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole rebind, so hasPendingBindings reports false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
