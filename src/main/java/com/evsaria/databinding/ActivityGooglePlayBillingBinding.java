/*
 * Exposes the views of the checkout layout as fields, which the constructor sets once from views
 * its subclass has already found, and offers static ways to get a binding. Both inflate methods
 * build a new view tree from the layout, and bind wraps a tree already inflated from it.
 */
package com.evsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.evsaria.R;

/**
 * Binding for activity_google_checkout.
 */
public abstract class ActivityGooglePlayBillingBinding extends ViewDataBinding {
  public final View loadingLayout;

  public final TextView tvGidiLoading;

  public final Button cancelBtn;

  public final Button confirmBtn;

  public final TextView tvGidiBalance;

  public final GridLayout choiceGrid;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the six views are taken by
   * position, so callers must pass them in this order.
   */
  protected ActivityGooglePlayBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingLayout,
      TextView tvGidiLoading,
      Button cancelBtn,
      Button confirmBtn,
      TextView tvGidiBalance,
      GridLayout choiceGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.tvGidiLoading = tvGidiLoading;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tvGidiBalance = tvGidiBalance;
    this.choiceGrid = choiceGrid;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  public static ActivityGooglePlayBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_google_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGooglePlayBillingBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_google_checkout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGooglePlayBillingBinding bind(View view) {
    // Gets the binding for a view inflated elsewhere, such as by setContentView.
    return (ActivityGooglePlayBillingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_google_checkout);
  }
}
