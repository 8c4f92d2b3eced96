/*
 * Abstract base binding for the email sign-up screen. A subclass passes in the name, email and
 * password inputs with their layouts, two SocialButtonBinding sub-bindings and a submit button.
 * The protected constructor keeps these in public final fields. Callers get an instance through
 * inflate. The three-argument form supplies DataBindingUtil's default component and delegates to
 * the four-argument form, which inflates fragment_auth_sign_up_with_email through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for email sign-up.
 */
public abstract class FragmentAuthSignUpWithEmailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds a whole SocialButtonBinding rather than a single view, so its views are reached
     * through that binding's own fields.
     */
    public final SocialButtonBinding emailIncludedField;
    /**
     * Each input has two parts: a TextInputLayout wrapper, which shows hints and errors, and the
     * TextInputEditText inside it, which holds the typed text.
     */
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
     * Arguments are matched by position. The three edit texts and three input layouts share types,
     * so a reordered call would compile but wire the wrong field. This signature and the subclass
     * call must change together.
     */
    protected FragmentAuthSignUpWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText emailInputEditText
            , com.google.android.material.textfield.TextInputLayout emailInputLayout
            , SocialButtonBinding emailIncludedField
            , com.facebook.login.widget.LoginButton facebook_button_two
            , com.google.android.material.textfield.TextInputEditText nameInputEditText
            , com.google.android.material.textfield.TextInputLayout nameInputLayout
            , SocialButtonBinding nameIncludedField
            , com.google.android.material.textfield.TextInputEditText passwordInputEditText
            , com.google.android.material.textfield.TextInputLayout passwordInputLayout
            , android.view.View loadingLayout
            , com.google.android.material.button.MaterialButton submitButton
    ) {
        // The super call must come before any field is assigned. ViewDataBinding receives the
        // component, root and field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailIncludedField = emailIncludedField;
        this.emailInputLayout = emailInputLayout;
        this.emailInputEditText = emailInputEditText;
        this.divider3 = loadingLayout;
        this.submitButton = submitButton;
        // Both included bindings share SocialButtonBinding.
        this.nameIncludedField = nameIncludedField;
        this.nameInputLayout = nameInputLayout;
        this.nameInputEditText = nameInputEditText;
        // Password fields are kept as a layout and edit text pair, just like name and email.
        this.passwordInputLayout = passwordInputLayout;
        this.passwordInputEditText = passwordInputEditText;
    }

    public static FragmentAuthSignUpWithEmailBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component registered with DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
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
        // Inflates fragment_auth_sign_up_with_email and returns the binding cast to this type. The
        // view is added to root only if attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<FragmentAuthSignUpWithEmailBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_auth_sign_up_with_email,
                root,
                attachToRoot,
                component
        );
    }
}
