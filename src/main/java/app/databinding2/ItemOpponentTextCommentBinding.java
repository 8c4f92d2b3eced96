/*
 * Gives typed access to the five views of the item_opponent_text_comment layout: an avatar image,
 * a sender name, the message text and two date labels. Code that shows a message row calls inflate
 * to build a fresh view tree, or bind to wrap an existing one. In both cases ViewDataBinding picks
 * the concrete binding, and a subclass such as ItemOpponentTextCommentBindingImpl fills these
 * fields through the protected constructor.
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
 * Binding for item_opponent_text_comment.
 */
public abstract class ItemOpponentTextCommentBinding extends ViewDataBinding {
  public final TextView dateOfMessage;

  public final ImageView avatar;

  public final TextView sender;

  public final TextView message;

  public final TextView date;

  /**
   * The three TextView parameters and two date views share a type, so a subclass passing them out
   * of order still compiles but fills the wrong fields.
   */
  protected ItemOpponentTextCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateOfMessage,
      ImageView avatar,
      TextView sender,
      TextView message,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfMessage = dateOfMessage;
    this.avatar = avatar;
    this.sender = sender;
    this.message = message;
    this.date = date;
  }

  /**
   * With attachToRoot true the row is added to root immediately; a RecyclerView adapter passes
   * false and lets the list attach it.
   */
  public static ItemOpponentTextCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opponent_text_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOpponentTextCommentBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opponent_text_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOpponentTextCommentBinding bind(View view) {
    return (ItemOpponentTextCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_opponent_text_comment);
  }
}
