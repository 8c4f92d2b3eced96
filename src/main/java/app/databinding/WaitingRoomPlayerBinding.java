/*
 * Base binding for one waiting room player view, exposing a player image, name text, circular
 * avatar and a Constraints view as public final fields, with static helpers that inflate that
 * layout resource and return it typed as this class. The three-argument inflate uses the default
 * DataBindingComponent and delegates to the four-argument one, which calls inflateInternal with
 * the fixed layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WaitingRoomPlayerBinding extends ViewDataBinding {
  public final ImageView playerImageView;

  public final TextView nameText;

  public final CircleImageView playerAvatar;

  public final Constraints constraints;

  /**
   * playerImageView and playerAvatar are both image views, since CircleImageView extends
   * ImageView, so a caller that swaps them still compiles but wires the wrong view.
   */
  protected WaitingRoomPlayerBinding(Object component, View root, int localFieldCount, ImageView playerImageView, TextView nameText, CircleImageView playerAvatar, Constraints constraints) {
    super(component, root, localFieldCount);
    this.playerImageView = playerImageView;
    this.nameText = nameText;
    this.playerAvatar = playerAvatar;
    this.constraints = constraints;
  }

  public static WaitingRoomPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingRoomPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is also added to parent; the result is cast to
    // this type.
    return (WaitingRoomPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_waiting_room_player, parent, attachToParent, component);
  }
}
