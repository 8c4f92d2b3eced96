/*
 * Concrete binding for a layout whose root view is an EditText. The public constructor maps the
 * view tree, and the private one stores the EditText and marks the binding dirty. The superclass
 * is given zero local fields and no values are set, so executeBindings only clears that mark.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EditTextBinding2 extends SingleEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public EditTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot and given no id table, so bindings[0] holds only the
        // root, which the private constructor casts to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private EditTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[0]
            );
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
