/*
 * Exposes an icon image and a badge text for a toolbar item. The static inflate methods inflate
 * the item layout through the data binding runtime and cast the result to this class. The
 * protected constructor, called by the runtime-built subclass, stores both views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ItemClassicToolbarBadgeBinding extends ViewDataBinding {
  protected ItemClassicToolbarBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeText = badgeText;
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public static ItemClassicToolbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassicToolbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_classic_toolbar_badge and casts the binding to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_classic_toolbar_badge, root, attachToRoot, component);
  }
}
