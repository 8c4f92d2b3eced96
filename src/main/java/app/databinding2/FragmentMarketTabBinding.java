/*
 * Holds typed references to twelve parts of fragment_market_tab, with static methods that inflate
 * that layout or bind an existing view to it. A subclass passes the parts in through the protected
 * constructor, and they stay in final public fields for callers to use directly. Each static
 * method goes through DataBindingUtil's default component, and the one-argument inflate passes no
 * parent and does not attach.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_market_tab.
 */
public abstract class FragmentMarketTabBinding extends ViewDataBinding {
  public final ConstraintLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final TextView balanceTextView;

  public final ScrollView contentLayout;

  /**
   * Unlike the other fields, this is a GuidelineBinding rather than a view, so callers reach its
   * views through that binding.
   */
  public final GuidelineBinding unavailableLayout;

  public final PhoneNumberTextInputLayout phoneNumberLayout;

  public final TextView titleTextView;

  public final TextView descriptionTextView;

  public final MaterialButton actionButton;

  public final ImageView iconImageView;

  /**
   * Typed as HtmlTextView, not a plain TextView, so its own methods are available without casting.
   */
  public final HtmlTextView successMessage;

  public final MaterialButton doneButton;

  /**
   * Three TextView parameters and two MaterialButton parameters share types, so only their
   * position decides which field each view lands in; a swapped order compiles and runs without
   * error.
   */
  protected FragmentMarketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      RecyclerView recyclerView,
      TextView balanceTextView,
      ScrollView contentLayout,
      GuidelineBinding unavailableLayout,
      PhoneNumberTextInputLayout phoneNumberLayout,
      TextView titleTextView,
      TextView descriptionTextView,
      MaterialButton actionButton,
      ImageView iconImageView,
      HtmlTextView successMessage,
      MaterialButton doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.balanceTextView = balanceTextView;
    this.contentLayout = contentLayout;
    this.unavailableLayout = unavailableLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.actionButton = actionButton;
    this.iconImageView = iconImageView;
    this.successMessage = successMessage;
    this.doneButton = doneButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is left unattached.
   */
  public static FragmentMarketTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMarketTabBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding made for fragment_market_tab is of another
   * type.
   */
  public static FragmentMarketTabBinding bind(View view) {
    return (FragmentMarketTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_tab);
  }
}
