/*
 * Declares typed fields for the complete-sign-up layout: password and confirm-password inputs with
 * their wrapping layouts, a loading view and the sign-up button. A concrete subclass fills them
 * from the mapped view array. The static inflate methods create that subclass from
 * fragment_auth_complete_sign_up.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAuthCompleteSignUpBinding extends ViewDataBinding
{
    public final TextInputEditText confirmPasswordTextInputEditText;
    public final TextInputLayout confirmPasswordTextInputLayout;
    /**
     * Typed only as View, so callers get View methods such as visibility but must cast for
     * anything more specific.
     */
    public final View loadingLayout;
    public final TextInputEditText passwordTextInputEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final MaterialButton signUpButton;

    /**
     * Six views of only four types, with edit-text and layout pairs adjacent. Passing the password
     * and confirm-password views in swapped order compiles but wires the wrong fields.
     */
    protected FragmentAuthCompleteSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextInputEditText confirmPasswordTextInputEditText,
                                                TextInputLayout confirmPasswordTextInputLayout, View loadingLayout,
                                                TextInputEditText passwordTextInputEditText, TextInputLayout passwordTextInputLayout,
                                                MaterialButton signUpButton)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
        this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
        this.loadingLayout = loadingLayout;
        this.passwordTextInputEditText = passwordTextInputEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.signUpButton = signUpButton;
    }

    public static FragmentAuthCompleteSignUpBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot)
    {
        // Preferred over the deprecated overload; it supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthCompleteSignUpBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, Object component)
    {
        // The cast holds only when the binding created for this layout is a
        // FragmentAuthCompleteSignUpBinding.
        return (FragmentAuthCompleteSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_complete_sign_up, root, attachToRoot, component);
    }

}
