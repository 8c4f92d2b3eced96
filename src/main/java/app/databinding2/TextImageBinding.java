/*
 * A binding base type with no view fields: the protected constructor forwards only the component,
 * root and local field count to ViewDataBinding and keeps none of the five views it receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView sent, TextView status, ImageView statusImage,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
