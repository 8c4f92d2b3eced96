/*
 * Gives typed access to an inventory dialog made of eleven nested item bindings plus a close icon
 * and the root layout. Each nested binding is an inclusion of icon_gmq_inventory_items.
 * DialogGmqInventoryBindingImpl fills the fields from its view map, and the inflate methods build
 * an instance from dialog_gmq_inventory. The item fields are bindings, not views, so a caller
 * reaches an item's views through that nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public abstract class DialogGmqInventoryBinding extends ViewDataBinding {
  /**
   * The item names do not follow layout order. The concrete subclass fills inventoryItemOne from
   * slot 4, while slot 2, the first include, becomes inventoryItemFour.
   */
  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemOne;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemTwo;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemThree;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemFour;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemFive;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemSix;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemSeven;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemEight;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemNine;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemTen;

  @NonNull
  public final IconGmqInventoryItemsBinding inventoryItemEleven;

  /**
   * The parameter order must match the super call in the concrete subclass, which passes its slots
   * in a fixed sequence. Swapping two same-typed item parameters would still compile but attach
   * the wrong included layout to each field.
   */
  protected DialogGmqInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconGmqInventoryItemsBinding inventoryItemOne, IconGmqInventoryItemsBinding inventoryItemTwo,
      IconGmqInventoryItemsBinding inventoryItemThree, ImageView iconClose,
      IconGmqInventoryItemsBinding inventoryItemFour, ConstraintLayout rootLayout,
      HtmlTextView powerUpsTextView, IconGmqInventoryItemsBinding inventoryItemFive,
      IconGmqInventoryItemsBinding inventoryItemSix, IconGmqInventoryItemsBinding inventoryItemSeven,
      HtmlTextView rewardsTextView, IconGmqInventoryItemsBinding inventoryItemEight,
      IconGmqInventoryItemsBinding inventoryItemNine, TextView textView33,
      HtmlTextView textView35, IconGmqInventoryItemsBinding inventoryItemTen,
      IconGmqInventoryItemsBinding inventoryItemEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryItemOne = inventoryItemOne;
    this.inventoryItemTwo = inventoryItemTwo;
    this.inventoryItemThree = inventoryItemThree;
    this.iconClose = iconClose;
    this.inventoryItemFour = inventoryItemFour;
    this.rootLayout = rootLayout;
    this.inventoryItemFive = inventoryItemFive;
    this.inventoryItemSix = inventoryItemSix;
    this.inventoryItemSeven = inventoryItemSeven;
    this.inventoryItemEight = inventoryItemEight;
    this.inventoryItemNine = inventoryItemNine;
    this.inventoryItemTen = inventoryItemTen;
    this.inventoryItemEleven = inventoryItemEleven;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view. The default binding component is used.
   */
  @NonNull
  public static DialogGmqInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. Both overloads share the
   * inflateInternal path with R.layout.dialog_gmq_inventory.
   */
  @NonNull
  @Deprecated
  public static DialogGmqInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gmq_inventory, root, attachToRoot, component);
  }
}
