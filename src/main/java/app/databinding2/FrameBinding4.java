/*
 * Holds two text views and a frame container as public final fields set once by the protected
 * constructor, which first forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {
  // views
  @NonNull
  public final TextView titleView;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextView subtitleView;

  protected FrameBinding4(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iconImage, @NonNull TextView titleView,
      @NonNull FrameLayout container, @NonNull TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
  }
}
