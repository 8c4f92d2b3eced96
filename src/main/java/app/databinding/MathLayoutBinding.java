/*
 * Base binding exposing the ConstraintLayout container of a layout that also holds a
 * HorizontalScrollableMathView, set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;

public abstract class MathLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  protected MathLayoutBinding(Object component, View root, int localFieldCount, ConstraintLayout containerLayout, HorizontalScrollableMathView mathView) {
    super(component, root, localFieldCount);
    this.containerLayout = containerLayout;
  }
}
