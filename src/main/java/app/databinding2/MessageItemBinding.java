/*
 * Wraps the six views of the item_opponent_file_comment layout: avatar, sender, two date labels, a
 * file icon and the file name. It has no behaviour of its own. Callers inflate it for a new row or
 * bind it to an existing view, then write to the public fields, which never change after
 * construction.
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
 * Binding for item_opponent_file_comment.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView date;

  public final TextView dateOfMessage;

  public final TextView fileName;

  public final ImageView icFile;

  public final TextView sender;

  /**
   * Parameter order must match the order a subclass passes views in; with two ImageViews and four
   * TextViews, a swap of two of the same type would compile and fill the wrong fields.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView date,
      TextView dateOfMessage,
      TextView fileName,
      ImageView icFile,
      TextView sender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.date = date;
    this.dateOfMessage = dateOfMessage;
    this.fileName = fileName;
    this.icFile = icFile;
    this.sender = sender;
  }

  /**
   * With attachToRoot false the row is built but not added, as a RecyclerView adapter requires.
   */
  public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opponent_file_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MessageItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_opponent_file_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MessageItemBinding bind(View view) {
    return (MessageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_opponent_file_comment);
  }
}
