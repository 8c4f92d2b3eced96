/*
 * Exposes the root layout, icon and title of a payment method item. The static inflate methods
 * inflate the item layout through the data binding runtime and cast the result to this class. The
 * protected constructor, called by the runtime-built subclass, keeps those views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  /**
   * subtitleText and titleText are both TextViews, so a subclass must pass them in the declared
   * order for the title to land in titleText.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, TextView subtitleText, ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_payment_method and casts the binding it produces to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }
}
