/*
 * Concrete binding for the bank USSD layout. The public constructor asks mapBindings to collect
 * views into a seven-slot array keyed by sViewsWithIds, and the private constructor casts each
 * slot into the parent's fields. No variables or observed fields exist, so mDirtyFlags is the only
 * state: it starts non-zero, invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class BankUssdBindingImpl extends BankUssdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root view, and ids 1 to 6 must match the casts in the private
        // constructor; for example, slot 3 becomes bankAutoCompleteTextView and slot 2 the
        // discarded input layout.
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.bank_inputLayout, 2);
        sViewsWithIds.put(R.id.bank_autoCompleteTextView, 3);
        sViewsWithIds.put(R.id.ussd_code_textView, 4);
        sViewsWithIds.put(R.id.copy_button, 5);
        sViewsWithIds.put(R.id.dial_button, 6);
    }
    private final CoordinatorLayout rootCoordinatorLayout;
    /**
     * Starting at -1 rather than 0 makes hasPendingBindings report true before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public BankUssdBindingImpl(DataBindingComponent bindingComponent , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankUssdBindingImpl(DataBindingComponent bindingComponent , View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so callers are told every
        // variable was accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are written here; clearing the flag only ends the pending state
            // until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
