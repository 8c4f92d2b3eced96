/*
 * Exposes the single otpText TextView from the view_auth_otp_item layout, with static factories
 * that inflate the layout or bind an existing view through the default DataBindingComponent. The
 * protected constructor stores the TextView that a concrete subclass has already found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for view_auth_otp_item.
 */
public abstract class AuthOtpItemBinding extends ViewDataBinding {
  public final TextView otpText;

  protected AuthOtpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpText = otpText;
  }

  public static AuthOtpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_auth_otp_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthOtpItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_auth_otp_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from view_auth_otp_item, casting the runtime's binding to this
   * type.
   */
  public static AuthOtpItemBinding bind(View view) {
    return (AuthOtpItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_auth_otp_item);
  }
}
