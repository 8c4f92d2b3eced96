/*
 * Abstract binding for the fragment_auth_log_in_welcome_social screen. Three of its public fields
 * are child SocialButtonBinding objects rather than views; the others are a loading view, an
 * HtmlMaterialButton and the username text. Static inflate methods create the concrete binding
 * through ViewDataBinding.inflateInternal, using either the default component or one the caller
 * supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SocialLogInWelcomeBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final SocialButtonBinding firstSocialButton;
    @NonNull
    public final android.view.View loadingLayout;
    /**
     * Like firstSocialButton and secondSocialButton, this is a binding object, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final SocialButtonBinding logInWithButton;
    @NonNull
    public final SocialButtonBinding secondSocialButton;
    @NonNull
    public final com.evsaria.core.util.customui.HtmlMaterialButton switchAccountTextView;
    @NonNull
    public final android.widget.TextView usernameTextView;

    protected SocialLogInWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SocialButtonBinding firstSocialButton
        , android.view.View loadingLayout
        , SocialButtonBinding logInWithButton
        , android.widget.TextView noAccountText
        , SocialButtonBinding secondSocialButton
        , com.evsaria.core.util.customui.HtmlMaterialButton switchAccountTextView
        , android.widget.TextView usernameTextView
        , android.widget.TextView welcomeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSocialButton = firstSocialButton;
        this.loadingLayout = loadingLayout;
        this.logInWithButton = logInWithButton;
        this.secondSocialButton = secondSocialButton;
        this.switchAccountTextView = switchAccountTextView;
        this.usernameTextView = usernameTextView;
    }

    @Nullable
    public static SocialLogInWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SocialLogInWelcomeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A false attachToRoot returns the layout unattached, leaving the caller to add the root
        // view.
        return (SocialLogInWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_log_in_welcome_social, root, attachToRoot, bindingComponent);
    }

}
