/*
 * Exposes the views of a payment settings screen: amount, name and number inputs; save, add and
 * withdraw buttons; a list of accounts with its own text; a radio group with two radio buttons;
 * and three container sections. The static inflate methods inflate the layout through the data
 * binding runtime and cast the result to this class. A runtime-built subclass calls the protected
 * constructor, which keeps the reachable views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPaymentSettingsBinding extends ViewDataBinding {
  /**
   * The twenty arguments are positional, and many share a type: three MaterialButtons, three
   * TextInputEditTexts, three TextInputLayouts, three LinearLayoutCompats, three TextViews and two
   * RadioButtons. A swapped pair of the same type still compiles, so the order must be kept
   * exactly.
   */
  protected FragmentPaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton withdrawButton, TextInputEditText amountEditText,
      TextInputLayout amountTextView, MaterialButton saveButton,
      LinearLayoutCompat methodsContainer, TextInputEditText nameEditText,
      TextInputLayout nameTextView, View divider, TextInputEditText numberEditText,
      TextInputLayout numberTextView, RadioButton defaultRadioButton,
      LinearLayoutCompat accountsContainer, RecyclerView accountsRecyclerView, TextView emptyText,
      LinearLayoutCompat addContainer, RadioGroup typeRadioGroup, TextView headerText,
      TextView infoText, MaterialButton addButton, RadioButton cashRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.saveButton = saveButton;
    this.methodsContainer = methodsContainer;
    this.nameEditText = nameEditText;
    this.divider = divider;
    this.numberEditText = numberEditText;
    this.defaultRadioButton = defaultRadioButton;
    this.accountsContainer = accountsContainer;
    this.accountsRecyclerView = accountsRecyclerView;
    this.emptyText = emptyText;
    this.addContainer = addContainer;
    this.typeRadioGroup = typeRadioGroup;
    this.infoText = infoText;
    this.addButton = addButton;
    this.cashRadioButton = cashRadioButton;
  }

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * methodsContainer, accountsContainer and addContainer are three distinct LinearLayoutCompat
   * sections, each referenced separately.
   */
  @NonNull
  public final LinearLayoutCompat methodsContainer;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final RadioButton defaultRadioButton;

  @NonNull
  public final LinearLayoutCompat accountsContainer;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayoutCompat addContainer;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RadioButton cashRadioButton;

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_settings and casts the binding it returns
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_settings, root, attachToRoot, component);
  }
}
