/*
 * Holds the nine views of the dialog_freemium layout: a back button, a title bar, a benefits list,
 * a bordered frame, an image, a plan card, a try-for-free button, a loading overlay and the parent
 * ConstraintLayout. Callers create it with inflate or wrap an existing view with bind. They then
 * reach each view through its public final field instead of searching the tree. The constructor
 * takes the views in a fixed order that a subclass must follow; several share a type, so a
 * mismatch would still compile.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.util.customview.SubscriptionPlanCardView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_freemium.
 */
public abstract class SubscriptionPlanScreenBinding extends ViewDataBinding {
  public final TextView actionBarTitleTextView;

  public final ImageView backImageView;

  public final RecyclerView benefitsRecyclerView;

  public final FrameLayout borderView;

  public final ImageView freemiumImageView;

  /**
   * Typed as a plain View, so any kind of view can serve as the overlay, and callers can set only
   * generic properties such as visibility without casting.
   */
  public final View loadingLayout;

  public final ConstraintLayout parentLayout;

  public final SubscriptionPlanCardView subscriptionCardView;

  public final MaterialButton tryForFreeButton;

  protected SubscriptionPlanScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitleTextView,
      ImageView backImageView,
      RecyclerView benefitsRecyclerView,
      FrameLayout borderView,
      ImageView freemiumImageView,
      View loadingLayout,
      ConstraintLayout parentLayout,
      SubscriptionPlanCardView subscriptionCardView,
      MaterialButton tryForFreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backImageView = backImageView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.borderView = borderView;
    this.freemiumImageView = freemiumImageView;
    this.loadingLayout = loadingLayout;
    this.parentLayout = parentLayout;
    this.subscriptionCardView = subscriptionCardView;
    this.tryForFreeButton = tryForFreeButton;
  }

  public static SubscriptionPlanScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the dialog's container with attachToRoot false keeps its layout parameters while
    // leaving attachment to the dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_freemium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionPlanScreenBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_freemium, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionPlanScreenBinding bind(View view) {
    return (SubscriptionPlanScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_freemium);
  }
}
