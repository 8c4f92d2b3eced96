/*
 * Holds one text view and one image view for a layout; a subclass supplies the views, and there is
 * no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView image;

  /**
   * The container ConstraintLayout is accepted but not stored.
   */
  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ConstraintLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image = image;
  }
}
