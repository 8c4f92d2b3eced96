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

/**
 * Base binding for the welcome login screen; the two social buttons are nested bindings, not
 * views.
 */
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

    /**
     * facebookAuth, emailLabel and message are accepted but not stored.
     */
    protected LogInWelcomeBinding(Object index, View root, int localFieldCount,
            SocialButtonBinding component, LoginButton facebookAuth, MaterialButton signIn,
            SocialButtonBinding component2, View divider, MaterialButton signUp,
            TextInputEditText email, TextInputLayout emailField, TextView emailLabel,
            HtmlMaterialButton termsAndCondition, TextView title, TextView message
    ) {
        super(index, root, localFieldCount);
        // facebookButton and googleButton hold the first and second nested bindings, by position.
        this.facebookButton = component;
        this.forgotPasswordTextView = signIn;
        this.googleButton = component2;
        this.loadingLayout = divider;
        this.signUpButton = signUp;
        this.emailInput = email;
        this.passwordTextInputLayout = emailField;
        this.switchAccountTextView = termsAndCondition;
        // usernameTextView holds the view passed as title.
        this.usernameTextView = title;
    }

    public static LogInWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogInWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_auth_log_in_welcome; the cast relies on that layout's generated
        // subclass.
        return (LogInWelcomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_auth_log_in_welcome, root, attachToRoot, bindingComponent);
    }
}
