/*
 * Abstract binding base for the fragment_auth_sign_up_with_phone layout. It exposes the name
 * fields, phone number layout, sign-up button, loading view and two SocialButtonBinding instances
 * as public final fields. Its static inflate methods create the subclass through
 * ViewDataBinding.inflateInternal, using either the default or a supplied binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SignUpWithPhoneBinding extends ViewDataBinding {
    public final android.view.View loadingLayout;
    public final SocialButtonBinding firstCountryCode;
    public final com.google.android.material.textfield.TextInputEditText firstNameTextInputEditText;
    public final com.google.android.material.textfield.TextInputLayout firstNameTextInputLayout;
    public final com.evsaria.auth.customui.PhoneNumberTextInputLayout phoneNumberLayout;
    public final SocialButtonBinding secondCountryCode;
    public final com.google.android.material.textfield.TextInputEditText lastNameTextInputEditText;
    public final com.google.android.material.textfield.TextInputLayout lastNameTextInputLayout;
    public final com.google.android.material.button.MaterialButton signUpButton;
    /**
     * Same-typed parameters must stay in order. The two SocialButtonBinding values come first and
     * fifth, and each name field arrives as an edit text followed by its TextInputLayout, first
     * name before last name. Swapping them compiles but binds the wrong views.
     */
    protected SignUpWithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SocialButtonBinding firstCountryCode
        , com.facebook.login.widget.LoginButton firstCountryCodeButton
        , com.google.android.material.textfield.TextInputEditText firstNameTextInputEditText
        , com.google.android.material.textfield.TextInputLayout firstNameTextInputLayout
        , SocialButtonBinding secondCountryCode
        , com.google.android.material.textfield.TextInputEditText lastNameTextInputEditText
        , com.google.android.material.textfield.TextInputLayout lastNameTextInputLayout
        , android.view.View loadingLayout
        , com.evsaria.auth.customui.PhoneNumberTextInputLayout phoneNumberLayout
        , com.google.android.material.button.MaterialButton signUpButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCountryCode = firstCountryCode;
        this.firstNameTextInputEditText = firstNameTextInputEditText;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.secondCountryCode = secondCountryCode;
        this.lastNameTextInputEditText = lastNameTextInputEditText;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.loadingLayout = loadingLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.signUpButton = signUpButton;
    }

    public static SignUpWithPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument overload is
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignUpWithPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast throws ClassCastException unless the binding registered for this layout is a
        // SignUpWithPhoneBinding subclass.
        return (SignUpWithPhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_sign_up_with_phone, root, attachToRoot, _bindingComponent);
    }
}
