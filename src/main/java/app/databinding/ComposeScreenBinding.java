/*
 * Exposes three ComposeView hosts, one FrameLayout and a divider from a screen that mixes views
 * and Compose content. A concrete subclass hands all views to the protected constructor, which
 * keeps five of them; there is no inflate factory here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView thirdCompose;

  /**
   * Five FrameLayouts arrive; only one is stored, as the frameLayout field.
   */
  protected ComposeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView firstCompose, ComposeView secondCompose, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout, View divider, FrameLayout frameLayout4,
      ComposeView thirdCompose, FrameLayout frameLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCompose = firstCompose;
    this.secondCompose = secondCompose;
    // Only the fifth view argument, frameLayout, is kept. frameLayout1, frameLayout2, frameLayout4
    // and frameLayout5 are discarded, so moving an argument would expose a different container
    // under this field.
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.thirdCompose = thirdCompose;
  }
}
