/*
 * Holds typed references to three views of fragment_payment_methods, with static methods that
 * inflate that layout or bind an existing view to it. A subclass supplies the views it found
 * through the protected constructor. Every static method uses the default binding component from
 * DataBindingUtil, and the one-argument inflate passes no parent and does not attach.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_payment_methods.
 */
public abstract class ContinueRecyclerBindingBase extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final MaterialButton actionButton;

  public final RecyclerView methodsList;

  /**
   * Stores the three views in the order given; the subclass must pass them to match the parameter
   * types.
   */
  protected ContinueRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      MaterialButton actionButton,
      RecyclerView methodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.actionButton = actionButton;
    this.methodsList = methodsList;
  }

  public static ContinueRecyclerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContinueRecyclerBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_payment_methods; a binding of another
   * type throws ClassCastException.
   */
  public static ContinueRecyclerBindingBase bind(View view) {
    return (ContinueRecyclerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_methods);
  }
}
