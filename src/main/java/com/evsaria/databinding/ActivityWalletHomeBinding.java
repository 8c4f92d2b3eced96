/*
 * Exposes the progress bar and container of the wallet home layout as fields, which the
 * constructor sets once. Both inflate methods build a new tree from the layout, and the
 * one-argument form does so with no parent and leaves it unattached. bind wraps a view tree
 * already inflated from the layout.
 */
package com.evsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for activity_wallet_home.
 */
public abstract class ActivityWalletHomeBinding extends ViewDataBinding {
  public final ProgressBar walletActivityProgressBar;

  public final FrameLayout container;

  protected ActivityWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar walletActivityProgressBar,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletActivityProgressBar = walletActivityProgressBar;
    this.container = container;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once, so a caller must not add it
   * again.
   */
  public static ActivityWalletHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletHomeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletHomeBinding bind(View view) {
    return (ActivityWalletHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_home);
  }
}
