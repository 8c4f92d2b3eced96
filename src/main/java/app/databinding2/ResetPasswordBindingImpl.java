/*
 * Concrete binding for the reset password layout. mapBindings collects views into a seven-slot
 * array keyed by sViewsWithIds, and the private constructor casts each slot into the parent's
 * fields while keeping the root CoordinatorLayout from slot 0. No variables or observed fields
 * exist, so mDirtyFlags alone records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, and the ids here fix which slot each cast reads;
        // for example, slot 3 becomes emailEditText and slot 4 phoneInputLayout.
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.email_textInputLayout, 2);
        sViewsWithIds.put(R.id.email_textInputEditText, 3);
        sViewsWithIds.put(R.id.phone_textInputLayout, 4);
        sViewsWithIds.put(R.id.reset_button, 5);
        sViewsWithIds.put(R.id.dont_have_an_account_button, 6);
    }
    private final CoordinatorLayout rootCoordinatorLayout;
    /**
     * The initial -1 counts as dirty, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent , View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent , View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evsaria.core.util.customui.HtmlMaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.evsaria.auth.customui.PhoneNumberTextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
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
        // Returns true for every id, although no variable is stored or bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag to 0 only ends the pending state.
            mDirtyFlags = 0L;
        }
    }
}
