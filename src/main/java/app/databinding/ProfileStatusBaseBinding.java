/*
 * Base for a layout binding that exposes a title text, a divider, an image view, a subtitle text,
 * an action button and an icon. The constructor passes the component, root and local field count
 * up and stores those six views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileStatusBaseBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.Button actionButton;
  /**
   * The icon is the one field without a non-null annotation, so it should be checked before use.
   */
  public final android.widget.ImageView icon;

  protected ProfileStatusBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.TextView titleText, @NonNull View divider,
        @NonNull View imageLabelLayout, @NonNull android.widget.ImageView imageView,
        @NonNull android.widget.TextView subtitleText,
        @NonNull android.widget.Button actionButton, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }
}
