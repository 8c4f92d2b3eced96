/*
 * Base binding for one saved-payment-method list item. It exposes the icon, the radio button and
 * the title, and builds instances from item_saved_payment_method through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SavedPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView methodIcon;

  @NonNull
  public final RadioButton methodRadio;

  @NonNull
  public final TextView methodTitle;

  /**
   * Each parameter is stored in the field of the same name, and none is dropped.
   */
  protected SavedPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView methodIcon, RadioButton methodRadio, TextView methodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodIcon = methodIcon;
    this.methodRadio = methodRadio;
    this.methodTitle = methodTitle;
  }

  @NonNull
  public static SavedPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The boolean decides whether the inflated item is added to root at once or only takes its
    // layout parameters from it.
    return ViewDataBinding.<SavedPaymentMethodItemBinding>inflateInternal(inflater, R.layout.item_saved_payment_method, root, attachToRoot, component);
  }
}
