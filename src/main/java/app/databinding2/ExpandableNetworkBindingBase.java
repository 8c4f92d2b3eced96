/*
 * Holds typed references to the title, icon, item list, header and arrow of
 * item_market_expandable_list_group, with static methods that inflate that layout or bind an
 * existing view. A subclass passes the views in through the protected constructor. Each static
 * method uses DataBindingUtil's default component, and the one-argument inflate passes no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

/**
 * Binding for item_market_expandable_list_group.
 */
public abstract class ExpandableNetworkBindingBase extends ViewDataBinding {
  public final TextView titleTextView;

  public final ImageView iconImageView;

  public final RecyclerView itemsRecyclerView;

  public final ConstraintLayout headerLayout;

  public final ImageView arrowImageView;

  /**
   * Both ImageView parameters have the same type, so only their position decides which becomes
   * iconImageView and which becomes arrowImageView.
   */
  protected ExpandableNetworkBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView,
      ImageView iconImageView,
      RecyclerView itemsRecyclerView,
      ConstraintLayout headerLayout,
      ImageView arrowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.iconImageView = iconImageView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.headerLayout = headerLayout;
    this.arrowImageView = arrowImageView;
  }

  public static ExpandableNetworkBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_expandable_list_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: parent layout params are not applied and the view is not attached.
   */
  public static ExpandableNetworkBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_expandable_list_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding made for item_market_expandable_list_group
   * is of another type.
   */
  public static ExpandableNetworkBindingBase bind(View view) {
    return (ExpandableNetworkBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_expandable_list_group);
  }
}
