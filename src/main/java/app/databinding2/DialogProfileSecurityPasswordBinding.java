/*
 * Gives typed access to the views of a password-change dialog: three password edit texts, each
 * paired with its TextInputLayout, a change button, an exit image and a loading view. Callers get
 * an instance from the static inflate methods. These inflate the dialog's layout resource through
 * the data binding runtime and return the concrete subclass that the runtime builds for it. That
 * subclass passes the mapped views to the protected constructor, which keeps them in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogProfileSecurityPasswordBinding extends ViewDataBinding {
  protected DialogProfileSecurityPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordButton, TextInputEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordLayout, TextInputEditText currentPasswordEditText,
      TextInputLayout currentPasswordLayout, ImageView exitButton, View loadingLayout,
      TextInputEditText newPasswordEditText, TextInputLayout newPasswordLayout,
      MaterialTextView changePasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordLayout = currentPasswordLayout;
    this.exitButton = exitButton;
    this.loadingLayout = loadingLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordLayout = newPasswordLayout;
  }

  @NonNull
  public final Button changePasswordButton;

  /**
   * Each password input appears twice, as the edit text that holds the typed value and as the
   * TextInputLayout wrapped around it; the two are separate fields and must not be swapped in the
   * constructor.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload. When
   * attachToRoot is true the inflated view is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogProfileSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_profile_security_password and casts the binding it
    // produces to this type, so that layout's generated binding must be a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_security_password, root, attachToRoot, component);
  }
}
