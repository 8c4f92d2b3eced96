/*
 * Gives the number-verification dialog typed access to its app bar, loading view, resend and
 * verify buttons and code entry view, and inflates the dialog's layout through the data binding
 * runtime. Callers use a static inflate method, which hands the layout resource to
 * ViewDataBinding.inflateInternal. The binding that comes back was built through the protected
 * constructor, which stores each view in a public final field, so code can use the views without
 * looking them up by id.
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
import com.evsaria.auth.customui.AuthOtpView;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.evsaria.util.customview.AuthAppBar;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from inflate or from a subclass that calls the protected
 * constructor.
 */
public abstract class AuthVerifyNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final AuthAppBar appBar;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final AuthOtpView otpView;

  @NonNull
  public final HtmlMaterialButton verifyButton;

  /**
   * Each view argument lands in the field of the same name; the binding component and local field
   * count go to ViewDataBinding unchanged.
   */
  protected AuthVerifyNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthAppBar appBar, View loadingLayout, MaterialButton resendButton, AuthOtpView otpView,
      HtmlMaterialButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingLayout = loadingLayout;
    this.resendButton = resendButton;
    this.otpView = otpView;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public static AuthVerifyNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so both overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthVerifyNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as LayoutInflater defines.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auth_verify_number, root, attachToRoot, component);
  }
}
