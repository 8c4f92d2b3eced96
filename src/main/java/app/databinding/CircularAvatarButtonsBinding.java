/*
 * Groups an avatar image and three material buttons from one layout so code can show or hide them
 * directly. Being abstract with no inflate method, it is only instantiated through a concrete
 * subclass that supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public abstract class CircularAvatarButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton freeButton;

  @NonNull
  public final CircularImageView sspIconImageView;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final MaterialButton subscribedButton;

  /**
   * Each argument is stored unchanged in the field of the same name. The order of free button,
   * image, subscribe button and subscribed button is positional, so a caller must keep it.
   */
  protected CircularAvatarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton freeButton, CircularImageView sspIconImageView, MaterialButton subscribeButton,
      MaterialButton subscribedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeButton = freeButton;
    this.sspIconImageView = sspIconImageView;
    this.subscribeButton = subscribeButton;
    this.subscribedButton = subscribedButton;
  }
}
