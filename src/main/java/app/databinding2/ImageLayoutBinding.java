/*
 * Holds the CircularImageView and ConstraintLayout of an image layout for a subclass that passes
 * them to the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class ImageLayoutBinding extends ViewDataBinding {

  public final CircularImageView circularImageView;

  public final ConstraintLayout contentLayout;

  /**
   * Stores the two views exactly as passed; it does no view lookup of its own.
   */
  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circularImageView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImageView = circularImageView;
    this.contentLayout = contentLayout;
  }
}
