/*
 * Abstract binding that exposes a math explanation layout's header text, its root ConstraintLayout
 * and two math views, one wide-viewport and one horizontally scrollable, as public final fields.
 * Subclasses supply these views through the protected constructor, which stores them after passing
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.core.util.customui.WideViewPortMathView;

public abstract class MathContentBinding extends ViewDataBinding {
  public final TextView explanationHeaderTextView;

  public final WideViewPortMathView wideMathView;

  public final ConstraintLayout rootLayout;

  public final HorizontalScrollableMathView horizontalMathView;

  protected MathContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanationHeaderTextView, WideViewPortMathView wideMathView, ConstraintLayout rootLayout,
      HorizontalScrollableMathView horizontalMathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanationHeaderTextView = explanationHeaderTextView;
    this.wideMathView = wideMathView;
    this.rootLayout = rootLayout;
    this.horizontalMathView = horizontalMathView;
  }
}
