/*
 * Holds a button, an image view and two text views for a layout binding, stored once in public
 * final fields; subclasses supply the views and the component, root and field count go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonImageBaseBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.Button button;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Only stores the four views and does no binding work itself; callers must pass non-null views
   * as annotated.
   */
  protected ButtonImageBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.Button button,
        @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
