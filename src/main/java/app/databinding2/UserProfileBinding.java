package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

/**
 * Binding for a user profile header; every constructor argument is stored.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView usernameText,
      CircularImageView avatarImage, TextView bioText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.avatarImage = avatarImage;
    this.bioText = bioText;
    this.statusText = statusText;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView statusText;
}
