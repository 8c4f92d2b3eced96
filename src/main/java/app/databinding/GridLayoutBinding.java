/*
 * Holds a single GridLayout reference, which a subclass supplies through the protected constructor
 * along with the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

public abstract class GridLayoutBinding extends ViewDataBinding {
  public final GridLayout gridLayout;

  protected GridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
  }
}
