/*
 * Gives dialog_phone_verification_success a binding type with no view fields, usable only for
 * inflating that layout or wrapping an existing view. The static methods go through
 * DataBindingUtil's default component, and the one-argument inflate uses no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for dialog_phone_verification_success.
 */
public abstract class DialogPhoneVerificationSuccessBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount straight to ViewDataBinding; no views are stored here.
   */
  protected DialogPhoneVerificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogPhoneVerificationSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phone_verification_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhoneVerificationSuccessBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phone_verification_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails with ClassCastException if the binding found for the view is not of this type.
   */
  public static DialogPhoneVerificationSuccessBinding bind(View view) {
    return (DialogPhoneVerificationSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_phone_verification_success);
  }
}
