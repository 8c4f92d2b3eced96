/*
 * Declares the count, icon and label views of the inventory item layout as public fields, assigned
 * once by a concrete subclass through the protected constructor. Static factories inflate the
 * layout or bind an existing view through the default DataBindingComponent.
 * ItemChallengeInfoBindingImpl is one such subclass and supplies the views in this parameter
 * order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for icon_gmq_inventory_items.
 */
public abstract class IconGmqInventoryItemsBinding extends ViewDataBinding {
  public final TextView count;

  public final ImageView icon;

  public final TextView label;

  protected IconGmqInventoryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      ImageView icon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Passing attachToRoot true adds the new views to root; with false, root only supplies layout
   * params and the caller must add the returned root view.
   */
  public static IconGmqInventoryItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_gmq_inventory_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IconGmqInventoryItemsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_gmq_inventory_items, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IconGmqInventoryItemsBinding bind(View view) {
    return (IconGmqInventoryItemsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.icon_gmq_inventory_items);
  }
}
