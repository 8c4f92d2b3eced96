/*
 * Base binding exposing a layout's HorizontalScrollableMathView as a public final field, set once
 * by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;

public abstract class MathImageBinding extends ViewDataBinding {
  public final HorizontalScrollableMathView mathView;

  protected MathImageBinding(Object component, View root, int localFieldCount, ImageView imageView, HorizontalScrollableMathView mathView) {
    super(component, root, localFieldCount);
    this.mathView = mathView;
  }
}
