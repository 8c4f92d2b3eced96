/*
 * Holds the views of the log-in form layout: email, password and phone inputs, the log-in and
 * forgot-password buttons, a loading view, and two nested social-button bindings. The inflate
 * methods build the layout through ViewDataBinding.inflateInternal. The concrete binding that call
 * produces passes views found in the inflated tree to the protected constructor. The social
 * buttons are themselves bindings, so a subclass that owns them has to forward invalidation,
 * pending checks and execution to them as well.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthBaseLogInBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText emailTextInputEditText;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final SocialButtonBinding facebookButton;

    @NonNull
    public final MaterialButton forgotPasswordTextView;

    @NonNull
    public final SocialButtonBinding googleButton;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final MaterialButton logInButton;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final PhoneNumberTextInputLayout phoneTextInputLayout;

    /**
     * facebookSocialButton is accepted but not stored, so the Facebook widget is reachable only
     * through the view tree. The argument still fills its slot between facebookButton and
     * forgotPasswordTextView.
     */
    protected AuthBaseLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText emailTextInputEditText, TextInputLayout emailTextInputLayout,
            SocialButtonBinding facebookButton, LoginButton facebookSocialButton,
            MaterialButton forgotPasswordTextView, SocialButtonBinding googleButton,
            View loadingLayout, MaterialButton logInButton, TextInputEditText passwordEditText,
            TextInputLayout passwordTextInputLayout, PhoneNumberTextInputLayout phoneTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTextInputEditText = emailTextInputEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.facebookButton = facebookButton;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.googleButton = googleButton;
        this.loadingLayout = loadingLayout;
        this.logInButton = logInButton;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phoneTextInputLayout = phoneTextInputLayout;
    }

    @NonNull
    public static AuthBaseLogInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which is whatever
        // DataBindingUtil.setDefaultComponent last installed and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthBaseLogInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return ViewDataBinding.<AuthBaseLogInBinding>inflateInternal(inflater, R.layout.fragment_auth_base_log_in, root, attachToRoot, component);
    }
}
