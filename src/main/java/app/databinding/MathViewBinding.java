/*
 * Base binding exposing a HorizontalScrollableMathView and a Button from one layout as public
 * final fields, both assigned once by a subclass through the protected constructor before any
 * caller can read them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;

public abstract class MathViewBinding extends ViewDataBinding {
  public final HorizontalScrollableMathView mathView;

  public final Button button;

  protected MathViewBinding(Object component, View root, int localFieldCount, HorizontalScrollableMathView mathView, Button button) {
    super(component, root, localFieldCount);
    this.mathView = mathView;
    this.button = button;
  }
}
