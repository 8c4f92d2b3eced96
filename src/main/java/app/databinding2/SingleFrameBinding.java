/*
 * Abstract binding around a single FrameLayout, which a subclass passes in after ViewDataBinding
 * has been set up with the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
  protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Kept final and non-null, so content can be placed in this container for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout container;
}
