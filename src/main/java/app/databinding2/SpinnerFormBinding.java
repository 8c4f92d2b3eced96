/*
 * Concrete binding for a layout with several root views. The public constructor maps the views
 * under the View array. The private one passes the first root view and five mapped views to the
 * superclass, clears the tags of four of them, registers the binding on every root and marks it
 * dirty. No variables or fields are observed, so executeBindings only resets the flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class SpinnerFormBinding extends PhoneNumberInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the edit text is found by id, in slot 4; slots 0 to 3 hold the views whose tags the
        // private constructor clears.
        viewsWithIds.put(R.id.editText, 4);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SpinnerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SpinnerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the superclass root; superclass order is slots 2, 4, 1, 0, 3.
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.divider.setTag(null);
        this.countrySpinner.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.container.setTag(null);
        // Passing the array registers the binding on each root view.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
