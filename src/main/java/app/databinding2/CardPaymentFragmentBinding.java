/*
 * Holds typed references to the card payment screen's views: the card number, expiry and CVV
 * inputs, the pay button, a loading view, and two radio groups plus two radio buttons. Fields are
 * final and filled once by the constructor, which receives the views in the order its parameters
 * list them. The inflate pair resolves fragment_card_payment through the data-binding runtime,
 * which creates the concrete binding and supplies those views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardPaymentFragmentBinding extends ViewDataBinding {
  public final TextInputEditText cardNumberEditText;

  public final TextInputLayout cardNumberLayout;

  public final MaterialButton payButton;

  public final TextInputEditText expiryDateEditText;

  public final TextInputEditText cvvEditText;

  /**
   * Declared as plain View, so callers need a cast for anything beyond View methods.
   */
  public final View loadingLayout;

  public final RadioGroup paymentTypeGroup;

  public final RadioGroup billingTypeGroup;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  /**
   * Subclasses must pass views in this parameter order.
   */
  protected CardPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cardNumberEditText, TextInputLayout cardNumberLayout,
      MaterialButton payButton, TextInputEditText expiryDateEditText,
      TextInputLayout expiryDateLayout, TextInputEditText cvvEditText, TextInputLayout cvvLayout,
      View loadingLayout, RadioButton noRenewRadioButton, RadioButton noSaveCardRadioButton,
      RadioGroup paymentTypeGroup, TextView textView, RadioGroup billingTypeGroup,
      TextView textView2, RadioButton firstRadioButton, RadioButton secondRadioButton) {
    // The base constructor runs first and the fields are assigned after it, so they are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.payButton = payButton;
    this.expiryDateEditText = expiryDateEditText;
    this.cvvEditText = cvvEditText;
    this.loadingLayout = loadingLayout;
    this.paymentTypeGroup = paymentTypeGroup;
    this.billingTypeGroup = billingTypeGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  public static CardPaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id, optionally attaches it to root, and casts the
    // resulting binding to this type.
    return (CardPaymentFragmentBinding)ViewDataBinding.<CardPaymentFragmentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, root, attachToRoot, component);
  }
}
