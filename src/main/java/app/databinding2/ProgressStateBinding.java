/*
 * Abstract binding base that exposes six views of a progress-state layout for subclasses to fill.
 * It has no inflate methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Each field takes the argument of its name. actionText is taken from the last parameter, not
   * from the first.
   */
  protected ProgressStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView, ImageView iconImage, TextView titleText, View loadingLayout,
      ProgressBar progressBar, LinearLayout progressStateLayout, TextView subtitleText,
      ConstraintLayout contentLayout, TextView actionText) {
    // headerTextView, loadingLayout and progressStateLayout are accepted but stored nowhere, so a
    // subclass must still supply them in position.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
