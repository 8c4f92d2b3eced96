/*
 * Exposes the phone number input's views (a country spinner, a Material text field with its edit
 * text, a divider and the surrounding FrameLayout) and inflates that layout through the data
 * binding runtime. The three-argument inflate fills in the default binding component and defers to
 * the four-argument one, which names the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  public final View divider;

  public final TextInputEditText phoneEditText;

  public final Spinner countrySpinner;

  public final TextInputLayout phoneInputLayout;

  public final FrameLayout container;

  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextInputEditText phoneEditText, Spinner countrySpinner,
      TextInputLayout phoneInputLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.phoneEditText = phoneEditText;
    this.countrySpinner = countrySpinner;
    this.phoneInputLayout = phoneInputLayout;
    this.container = container;
  }

  public static PhoneNumberInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. A null root with false
    // yields a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_input_layout_phone_number, root, attachToRoot, component);
  }
}
