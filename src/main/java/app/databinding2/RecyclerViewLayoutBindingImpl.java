/*
 * Binds a layout with a LinearLayout root holding a RecyclerView to LinearRecyclerBinding. One id
 * maps the RecyclerView to slot 1, mapBindings fills two slots, and the constructor hands both to
 * the parent. Beyond that, the class only sets and clears one dirty bit under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class RecyclerViewLayoutBindingImpl extends LinearRecyclerBinding
{
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static
    {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // recycler_view takes slot 1 because slot 0 is the root LinearLayout.
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Two slots: the root plus the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts,
                viewsWithIds));
    }

    private RecyclerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // containerLayout is the parent's field for the root, so its mapping tag is cleared there
        // before setRootTag.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value discarded.
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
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
