/*
 * Binds a layout whose root is itself a MaterialButton and hands that view to the superclass as
 * its button field. The public constructor maps the views, and the private one stores them and
 * marks the binding dirty. There are no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActionButtonBinding2 extends SocialButtonBinding {
    private ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields, which matches
        // onFieldChange below.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has size 1. Slot 0 is the root, and with no id map nothing else is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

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
