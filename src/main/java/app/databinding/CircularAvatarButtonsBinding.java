package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for an avatar flanked by left, right and assistant buttons; it has no inflate helper.
 */
public abstract class CircularAvatarButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton assistantButton;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  protected CircularAvatarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton assistantButton, CircularImageView avatarImage, MaterialButton leftButton,
      MaterialButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantButton = assistantButton;
    this.avatarImage = avatarImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
