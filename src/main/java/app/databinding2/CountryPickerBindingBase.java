/*
 * Holds the confirm button, close button and country input of dialog_user_country as final public
 * fields, with static methods that inflate that layout or bind an existing view. A subclass
 * supplies the views through the protected constructor, and each static method uses
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding for dialog_user_country.
 */
public abstract class CountryPickerBindingBase extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final ImageView closeButton;

  public final MaterialAutoCompleteTextView countryInput;

  protected CountryPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton,
      ImageView closeButton,
      MaterialAutoCompleteTextView countryInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.countryInput = countryInput;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is left unattached.
   */
  public static CountryPickerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CountryPickerBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_country, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding made for dialog_user_country is of this type; any other type
   * throws ClassCastException.
   */
  public static CountryPickerBindingBase bind(View view) {
    return (CountryPickerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_country);
  }
}
