/*
 * Holds direct references to the six AuthOtpItemView cells and the EditText of the view_auth_otp
 * layout, and inflates that layout into a binding. The three-argument inflate passes the default
 * binding component to the deprecated four-argument overload. That overload hands the layout id to
 * ViewDataBinding.inflateInternal. A concrete subclass fills the fields through the protected
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.AuthOtpItemView;

public abstract class AuthOtpBinding2 extends ViewDataBinding {

  public final AuthOtpItemView otpItem1;

  public final AuthOtpItemView otpItem2;

  public final AuthOtpItemView otpItem3;

  public final AuthOtpItemView otpItem4;

  public final AuthOtpItemView otpItem5;

  public final AuthOtpItemView otpItem6;

  public final EditText tokenEditText;

  protected AuthOtpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AuthOtpItemView otpItem1, AuthOtpItemView otpItem2, AuthOtpItemView otpItem3,
      AuthOtpItemView otpItem4, AuthOtpItemView otpItem5, AuthOtpItemView otpItem6,
      EditText tokenEditText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpItem1 = otpItem1;
    this.otpItem2 = otpItem2;
    this.otpItem3 = otpItem3;
    this.otpItem4 = otpItem4;
    this.otpItem5 = otpItem5;
    this.otpItem6 = otpItem6;
    this.tokenEditText = tokenEditText;
  }

  public static AuthOtpBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component is registered as the default with DataBindingUtil, which can be null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthOtpBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_auth_otp, root, attachToRoot, component);
  }
}
