/*
 * Abstract binding for the item_battle_player_status layout that exposes a round avatar image and
 * a name text. It is created through two static inflate overloads, the shorter one filling in the
 * default binding component before the longer one inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBattlePlayerStatusBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The avatar and the name have different types, so a swapped argument order fails to compile.
   */
  protected ItemBattlePlayerStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImageView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemBattlePlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattlePlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this is used as a list item, attachToRoot false leaves adding the view to the list, in
    // line with usual LayoutInflater use.
    return (ItemBattlePlayerStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_battle_player_status, root, attachToRoot, component);
  }
}
