/*
 * Binds a screen layout whose LinearLayoutCompat root holds an AppBar and a FragmentContainerView.
 * The two children go to the superclass and the root stays here. Construction maps the views by
 * id, clears the root's tag, attaches the binding to the root and requests a rebind. With no
 * variables, executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class HomeLayoutBinding extends SubscriptionActivityBinding {
    private HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evsaria.util.customview.AppBar) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked the root for lookup, so getTag() on it returns null
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, the AppBar at 1 and the fragment container at 2,
        // as mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.appBar, 1);
        viewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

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
        // The flag is nonzero after construction or invalidateAll and zero once executeBindings
        // has run. This lock pairs with those two writers.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 1;
        }
        requestRebind();
    }

}
