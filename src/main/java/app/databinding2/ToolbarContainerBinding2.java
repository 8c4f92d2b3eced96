/*
 * Abstract binding base that holds a FrameLayout container and a ClassicToolbar, each stored
 * unchanged from its constructor argument. It has no inflate methods, so only a subclass
 * constructor creates it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.programs.ssp.customview.ClassicToolbar;

public abstract class ToolbarContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ClassicToolbar toolbar;

  protected ToolbarContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ClassicToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }
}
