/*
 * Holds typed references to the item_battle_type layout's name text, image and description text.
 * Static inflate methods create the binding from that layout. The three-argument inflate supplies
 * DataBindingUtil's default component to the four-argument one, which calls inflateInternal with
 * the layout id.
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

public abstract class ItemBattleTypeBinding extends ViewDataBinding {
  public final TextView typeNameText;

  public final ImageView imageView;

  public final TextView descriptionText;

  protected ItemBattleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeNameText, ImageView imageView, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeNameText = typeNameText;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
  }

  public static ItemBattleTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the layout with an explicitly given binding component.
  @Deprecated
  public static ItemBattleTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_battle_type and returns the binding generated for it.
    return inflateInternal(inflater, R.layout.item_battle_type, root, attachToRoot, component);
  }
}
