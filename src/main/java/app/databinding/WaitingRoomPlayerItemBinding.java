/*
 * Exposes a WaitingRoomPlayerView and four BadgeCountViews from the item_waiting_room_player
 * layout, with static factories that inflate it or bind an existing view through the default
 * DataBindingComponent. The fields are final and set once by the protected constructor, which a
 * concrete subclass calls with views it has already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.BadgeCountView;
import com.evsaria.program.ssp.util.customview.WaitingRoomPlayerView;
import com.evsaria.ssp.R;

/**
 * Binding for item_waiting_room_player.
 */
public abstract class WaitingRoomPlayerItemBinding extends ViewDataBinding {
  public final WaitingRoomPlayerView playerView;

  public final BadgeCountView secondBadgeView;

  public final BadgeCountView firstBadgeView;

  public final BadgeCountView thirdBadgeView;

  public final BadgeCountView fourthBadgeView;

  /**
   * Parameter order is player, second, first, third, fourth. A subclass passing badges in numeric
   * order would wire them to the wrong fields.
   */
  protected WaitingRoomPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaitingRoomPlayerView playerView,
      BadgeCountView secondBadgeView,
      BadgeCountView firstBadgeView,
      BadgeCountView thirdBadgeView,
      BadgeCountView fourthBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.secondBadgeView = secondBadgeView;
    this.firstBadgeView = firstBadgeView;
    this.thirdBadgeView = thirdBadgeView;
    this.fourthBadgeView = fourthBadgeView;
  }

  /**
   * Inflates into the given parent; when attachToRoot is false the parent only lends layout
   * params.
   */
  public static WaitingRoomPlayerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_waiting_room_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, for callers that attach the view themselves.
   */
  public static WaitingRoomPlayerItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_waiting_room_player, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_waiting_room_player, casting the runtime's
   * binding to this type.
   */
  public static WaitingRoomPlayerItemBinding bind(View view) {
    return (WaitingRoomPlayerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_waiting_room_player);
  }
}
