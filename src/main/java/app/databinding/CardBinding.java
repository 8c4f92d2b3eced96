/*
 * Abstract base for a card layout binding that exposes its ConstraintLayout root as a public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo,
      ConstraintLayout root) {
    // Hands the component, root view and local field count to ViewDataBinding before storing the
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
