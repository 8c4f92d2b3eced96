/*
 * Abstract binding that stores a LinearLayout and a TextView passed in by a subclass; unlike most
 * of its neighbours it has no inflate method, so instances come only from subclass constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView textView;

  protected SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
