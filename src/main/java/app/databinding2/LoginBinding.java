/*
 * Concrete log-in binding that finds the form's views by id, wires two included social-button
 * layouts as child bindings, and passes everything to AuthBaseLogInBinding. The parent and the
 * children keep separate dirty state. invalidateAll marks this binding and both children,
 * hasPendingBindings asks all three, and executeBindings clears its own flags and then runs the
 * children. No variables are bound here, so the only rebinding work comes from the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding extends AuthBaseLogInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are thirteen slots: 0 for the root, 1 for the LinearLayout holding the includes, 3
        // and 4 for the two included bindings, and 2 and 5 to 12 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes live inside the view in slot 1 and use the same layout_button_social.
        // mapBindings places their bindings in slots 3 and 4, which become facebookButton and
        // googleButton.
        sIncludes.setIncludes(1
                , new String[]{"layout_button_social", "layout_button_social"}
                , new int[]{3, 4}
                , new int[]{R.layout.layout_button_social, R.layout.layout_button_social});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.facebook_LoginButton, 5);
        sViewsWithIds.put(R.id.email_TextInputLayout, 6);
        sViewsWithIds.put(R.id.email_TextInputEditText, 7);
        sViewsWithIds.put(R.id.phone_textInputLayout, 8);
        sViewsWithIds.put(R.id.password_TextInputLayout, 9);
        sViewsWithIds.put(R.id.password_TextInputEditText, 10);
        sViewsWithIds.put(R.id.forgot_password_TextView, 11);
        sViewsWithIds.put(R.id.log_in_Button, 12);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (SocialButtonBinding) bindings[3]
                , (LoginButton) bindings[5]
                , (MaterialButton) bindings[11]
                , (SocialButtonBinding) bindings[4]
                , (View) bindings[2]
                , (MaterialButton) bindings[12]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (PhoneNumberTextInputLayout) bindings[8]
        );
        // Registers this binding as the parent of each included binding, so their rebind requests
        // go through it. This must happen after super has stored the two fields.
        setContainedBinding(this.facebookButton);
        setContainedBinding(this.googleButton);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is nonzero, so hasPendingBindings returns true until the next executeBindings.
            // The children are invalidated too because their flags are separate.
            mDirtyFlags = 0x4L;
        }
        facebookButton.invalidateAll();
        googleButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (googleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, after the parent's own flags
        // are cleared.
        executeBindingsOn(facebookButton);
        executeBindingsOn(googleButton);
    }
}
