package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for email sign-up; field names differ from the parameter names, so the mapping
 * below is the only link between them.
 */
public abstract class FragmentAuthSignUpWithEmailBinding extends androidx.databinding.ViewDataBinding {
    public final SocialButtonBinding emailIncludedField;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    public final com.google.android.material.textfield.TextInputEditText emailInputEditText;
    public final android.view.View divider3;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final SocialButtonBinding nameIncludedField;
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    public final com.google.android.material.textfield.TextInputEditText nameInputEditText;
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    public final com.google.android.material.textfield.TextInputEditText passwordInputEditText;

    /**
     * The LoginButton parameter is accepted but not stored, so it is not reachable through this
     * binding.
     */
    protected FragmentAuthSignUpWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText editTextEmail
            , com.google.android.material.textfield.TextInputLayout textInputLayout2
            , SocialButtonBinding facebook_button_view
            , com.facebook.login.widget.LoginButton facebook_button_two
            , com.google.android.material.textfield.TextInputEditText editTextName
            , com.google.android.material.textfield.TextInputLayout textInputLayout
            , SocialButtonBinding facebook_button_view_two
            , com.google.android.material.textfield.TextInputEditText textInputEditText2
            , com.google.android.material.textfield.TextInputLayout textInputLayout3
            , android.view.View divider
            , com.google.android.material.button.MaterialButton buttonSubmitForm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included binding that the layout ids name facebook_button_view is exposed as
        // emailIncludedField.
        this.emailIncludedField = facebook_button_view;
        this.emailInputLayout = textInputLayout2;
        this.emailInputEditText = editTextEmail;
        this.divider3 = divider;
        this.submitButton = buttonSubmitForm;
        // facebook_button_view_two is exposed as nameIncludedField; both included bindings share
        // SocialButtonBinding.
        this.nameIncludedField = facebook_button_view_two;
        this.nameInputLayout = textInputLayout;
        this.nameInputEditText = editTextName;
        // textInputLayout3 and textInputEditText2 are the password field pair.
        this.passwordInputLayout = textInputLayout3;
        this.passwordInputEditText = textInputEditText2;
    }

    public static FragmentAuthSignUpWithEmailBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FragmentAuthSignUpWithEmailBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if fragment_auth_sign_up_with_email is bound to this class.
        return androidx.databinding.ViewDataBinding.<FragmentAuthSignUpWithEmailBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_auth_sign_up_with_email,
                root,
                attachToRoot,
                component
        );
    }
}
