/*
 * Holds typed references to the avatar, two date texts, caption, sender and thumbnail of
 * item_battle_opponent_image_comment, with static methods that inflate that layout or bind an
 * existing view. A subclass passes the six views in through the protected constructor. Each static
 * method uses DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for item_battle_opponent_image_comment.
 */
public abstract class IncomingMessageBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView date;

  public final TextView dateOfMessage;

  public final TextView messageCaption;

  public final TextView sender;

  public final ImageView thumbnail;

  /**
   * Four TextView parameters share a type, so their position alone decides which of date,
   * dateOfMessage, messageCaption and sender each view becomes.
   */
  protected IncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView date,
      TextView dateOfMessage,
      TextView messageCaption,
      TextView sender,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.date = date;
    this.dateOfMessage = dateOfMessage;
    this.messageCaption = messageCaption;
    this.sender = sender;
    this.thumbnail = thumbnail;
  }

  public static IncomingMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battle_opponent_image_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: parent layout params are not applied and the view is not attached.
   */
  public static IncomingMessageBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battle_opponent_image_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding made for item_battle_opponent_image_comment
   * is of another type.
   */
  public static IncomingMessageBinding bind(View view) {
    return (IncomingMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_battle_opponent_image_comment);
  }
}
