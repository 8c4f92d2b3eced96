/*
 * Gives typed access to a ConstraintLayout holding two horizontally scrollable math views and an
 * explanation header. A subclass passes the four views into the protected constructor, which
 * forwards the binding component, root and field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;

public abstract class MathViewsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Has the same type as secondMathView; the two are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final HorizontalScrollableMathView firstMathView;

  @NonNull
  public final HorizontalScrollableMathView secondMathView;

  @NonNull
  public final TextView explanationHeader;

  protected MathViewsBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull ConstraintLayout rootLayout,
      @NonNull HorizontalScrollableMathView firstMathView,
      @NonNull HorizontalScrollableMathView secondMathView,
      @NonNull TextView explanationHeader) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstMathView = firstMathView;
    this.secondMathView = secondMathView;
    this.explanationHeader = explanationHeader;
  }
}
