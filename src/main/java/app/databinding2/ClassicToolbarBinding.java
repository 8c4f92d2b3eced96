/*
 * Holds typed references to the toolbar views of layout_classic_toolbar, with static entry points
 * that inflate that layout or bind an existing view to it. A subclass passes the views it looked
 * up into the protected constructor, which stores them in final public fields for callers to use
 * directly. Every static method goes through the default binding component from DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.programs.ssp.customview.ClassicToolbarBadge;
import com.evsaria.util.image.CircularImageView;

/**
 * Binding for layout_classic_toolbar.
 */
public abstract class ClassicToolbarBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ClassicToolbarBadge masteryBadge;

  public final TextView pointsText;

  public final CircularImageView profileImageView;

  public final ProgressBar progressBar;

  public final ClassicToolbarBadge starsBadge;

  public final TextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments are stored as given, so their order must match the
   * subclass call.
   */
  protected ClassicToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ClassicToolbarBadge masteryBadge,
      TextView pointsText,
      CircularImageView profileImageView,
      ProgressBar progressBar,
      ClassicToolbarBadge starsBadge,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.masteryBadge = masteryBadge;
    this.pointsText = pointsText;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.starsBadge = starsBadge;
    this.titleText = titleText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root also supplies the layout
   * params.
   */
  public static ClassicToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_classic_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the view is not attached
   * anywhere.
   */
  public static ClassicToolbarBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_classic_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding made for layout_classic_toolbar is of this type; any other type
   * throws ClassCastException.
   */
  public static ClassicToolbarBinding bind(View view) {
    return (ClassicToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_classic_toolbar);
  }
}
