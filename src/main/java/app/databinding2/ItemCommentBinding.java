/*
 * Exposes the views of the item_comment layout: author name, avatar, body text, timestamp, a
 * more-actions image, a show-replies label, and two nested ImageTextBinding objects for the
 * comment and like counters. Callers get an instance from inflate when building a row, or from
 * bind when a view of that layout already exists. The fields are final, so every reference is
 * fixed once the constructor runs.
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
import com.evsaria.util.image.CircularImageView;

/**
 * Binding for item_comment.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own views are reached through this object, and it
   * shares the ImageTextBinding type with likesLayout.
   */
  public final ImageTextBinding commentsLayout;

  public final ImageTextBinding likesLayout;

  public final ImageView moreImageView;

  public final TextView nameTextView;

  public final CircularImageView profileImageView;

  public final TextView showRepliesTextView;

  public final TextView contentTextView;

  public final TextView timeTextView;

  /**
   * Receives every child already resolved; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding commentsLayout,
      ImageTextBinding likesLayout,
      ImageView moreImageView,
      TextView nameTextView,
      CircularImageView profileImageView,
      TextView showRepliesTextView,
      TextView contentTextView,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLayout = commentsLayout;
    this.likesLayout = likesLayout;
    this.moreImageView = moreImageView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.showRepliesTextView = showRepliesTextView;
    this.contentTextView = contentTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * With attachToRoot true the new row is added to root at once; passing false lets a list or
   * dialog attach it later.
   */
  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding bind(View view) {
    return (ItemCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment);
  }
}
