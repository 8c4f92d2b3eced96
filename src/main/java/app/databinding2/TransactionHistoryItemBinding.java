/*
 * Holds a transaction history item's amount, balance, date and type text and a status icon, and
 * inflates item_transaction_history as this binding type. The three-argument inflate uses
 * DataBindingUtil's default component and delegates to the deprecated overload, which calls
 * inflateInternal and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView balanceText;

  public final TextView dateText;

  public final ImageView statusIcon;

  public final TextView typeText;

  protected TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView balanceText,
      TextView dateText, ImageView statusIcon, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.statusIcon = statusIcon;
    this.typeText = typeText;
  }

  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding made for the layout is not a subtype of this class.
    return (TransactionHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_transaction_history, root, attachToRoot, component);
  }
}
