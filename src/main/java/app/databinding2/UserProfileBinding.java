/*
 * Keeps typed references to the views of a user row: a count container, message, name, time and
 * unread-count texts, and a profile picture. The class is abstract and has a protected
 * constructor, so a concrete subclass maps the views and passes them in this order to be stored in
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
  /**
   * Four of the arguments are TextViews, so a swapped pair would compile; the order must match the
   * fields they are assigned to.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countLayout, TextView messageTextView, TextView nameTextView,
      CircularImageView profilePictureImageView, TextView timeTextView, TextView unreadCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.profilePictureImageView = profilePictureImageView;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CircularImageView profilePictureImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView unreadCountTextView;
}
