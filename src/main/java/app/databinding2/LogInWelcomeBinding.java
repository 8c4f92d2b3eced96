/*
 * Abstract binding for the log-in welcome layout: it exposes the layout's buttons, email input,
 * password layout, loading view and username text as public final fields and inflates
 * R.layout.fragment_auth_log_in_welcome. Two of the fields are included SocialButtonBinding
 * objects rather than plain views. Callers use the three-argument inflate, which forwards to the
 * four-argument one with the default binding component; that one has the library inflate the
 * layout and build its binding, then casts it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LogInWelcomeBinding extends ViewDataBinding {

    public final SocialButtonBinding facebookButton;
    public final MaterialButton forgotPasswordTextView;
    public final SocialButtonBinding googleButton;
    public final View loadingLayout;
    public final MaterialButton signUpButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout passwordTextInputLayout;
    public final HtmlMaterialButton switchAccountTextView;
    public final TextView usernameTextView;

    protected LogInWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SocialButtonBinding facebookButton, LoginButton facebookAuth, MaterialButton forgotPasswordTextView,
            SocialButtonBinding googleButton, View loadingLayout, MaterialButton signUpButton,
            TextInputEditText emailInput, TextInputLayout passwordTextInputLayout, TextView emailLabel,
            HtmlMaterialButton switchAccountTextView, TextView usernameTextView, TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.googleButton = googleButton;
        this.loadingLayout = loadingLayout;
        this.signUpButton = signUpButton;
        this.emailInput = emailInput;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.switchAccountTextView = switchAccountTextView;
        this.usernameTextView = usernameTextView;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root.
     */
    public static LogInWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogInWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a subclass of
        // LogInWelcomeBinding; any other mapping throws ClassCastException here.
        return (LogInWelcomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_auth_log_in_welcome, root, attachToRoot, bindingComponent);
    }
}
