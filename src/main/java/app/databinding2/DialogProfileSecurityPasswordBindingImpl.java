/*
 * Concrete binding for the password dialog. It maps the inflated hierarchy into a twelve-slot
 * array, passes the typed slots to the parent constructor and then tracks whether a rebind is
 * pending. The static table links each view id to a slot. The two ConstraintLayouts in slots 0 and
 * 1 have no entry there, so they are found through their binding tags. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class DialogProfileSecurityPasswordBindingImpl extends DialogProfileSecurityPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.change_password_button maps to slot 11, so mapBindings places that button
        // in bindings[11], and the private constructor hands it on as changePasswordButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_Layout, 2);
        sViewsWithIds.put(R.id.exit_edit_profile_password, 3);
        sViewsWithIds.put(R.id.text_change_password, 4);
        sViewsWithIds.put(R.id.current_password_section, 5);
        sViewsWithIds.put(R.id.current_password_EditText, 6);
        sViewsWithIds.put(R.id.new_password_section, 7);
        sViewsWithIds.put(R.id.new_password_EditText, 8);
        sViewsWithIds.put(R.id.confirm_password_section, 9);
        sViewsWithIds.put(R.id.confirm_password_EditText, 10);
        sViewsWithIds.put(R.id.change_password_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public DialogProfileSecurityPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11; 11 is the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogProfileSecurityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The 0 field count matches
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared. setRootTag then records this binding on the root view, which lets
        // DataBindingUtil find the binding from that view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
