/*
 * Holds public references to a content frame, progress bar, title and subtitle texts and a toolbar
 * for a layout bound by a subclass. The constructor receives seven views in fixed order, an icon
 * and divider among them, sets up ViewDataBinding first, and keeps five as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, FrameLayout contentFrame, ProgressBar progressBar, TextView titleText,
      TextView subtitleText, View dividerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
