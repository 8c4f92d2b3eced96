/*
 * Gives typed access to the reset password fragment's email field and its layout, phone input,
 * loading view and two buttons, and inflates R.layout.fragment_auth_base_reset_password through
 * the data binding runtime. The short inflate overload passes the default binding component to the
 * deprecated overload, which calls inflateInternal. The generated subclass then fills the final
 * fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final MaterialButton dontHaveAccountButton;
    public final View loadingLayout;
    public final PhoneNumberTextInputLayout phoneInputLayout;
    public final HtmlMaterialButton resetButton;
    /**
     * All six views are kept; resetButton comes first and is an HtmlMaterialButton, while
     * dontHaveAccountButton comes last as a plain MaterialButton.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HtmlMaterialButton resetButton, TextInputEditText emailEditText,
            TextInputLayout emailTextInputLayout, View loadingLayout, PhoneNumberTextInputLayout phoneInputLayout,
            MaterialButton dontHaveAccountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.loadingLayout = loadingLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.dontHaveAccountButton = dontHaveAccountButton;
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds
        // getRoot() to the hierarchy.
        return inflateInternal(inflater, R.layout.fragment_auth_base_reset_password, root, attachToRoot, component);
    }
}
