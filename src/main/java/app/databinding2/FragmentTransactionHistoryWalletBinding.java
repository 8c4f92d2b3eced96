/*
 * Holds the loading layout and history list of fragment_transaction_history_wallet as final public
 * fields, with static methods that inflate that layout or bind an existing view. A subclass passes
 * both views in through the protected constructor. Each static method uses DataBindingUtil's
 * default component, and the one-argument inflate uses no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

/**
 * Binding for fragment_transaction_history_wallet.
 */
public abstract class FragmentTransactionHistoryWalletBinding extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final RecyclerView historyList;

  /**
   * The two views are stored in the order given; the parameter types differ, so a swapped call
   * fails to compile.
   */
  protected FragmentTransactionHistoryWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.historyList = historyList;
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  public static FragmentTransactionHistoryWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_history_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransactionHistoryWalletBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_history_wallet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for the view is not of this type.
   */
  public static FragmentTransactionHistoryWalletBinding bind(View view) {
    return (FragmentTransactionHistoryWalletBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_history_wallet);
  }
}
