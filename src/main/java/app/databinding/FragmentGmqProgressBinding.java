/*
 * Binds the progress screen built from R.layout.fragment_gmq_progress. The inflate methods create
 * it, and a concrete subclass passes the views to the protected constructor. Three included
 * progress rows arrive as ProgressItemBinding objects, each exposing its own icon, progress bar
 * and value text, so callers update a row through firstProgress, secondProgress or thirdProgress.
 * The start image and start text are kept as plain view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class FragmentGmqProgressBinding extends ViewDataBinding {

  /**
   * A nested binding whose views are reached through its own fields, for example
   * firstProgress.progressBar.
   */
  @NonNull
  public final ProgressItemBinding firstProgress;

  @NonNull
  public final ProgressItemBinding secondProgress;

  @NonNull
  public final ProgressItemBinding thirdProgress;

  @NonNull
  public final ImageView startImageView;

  @NonNull
  public final TextView startTextView;

  protected FragmentGmqProgressBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull ProgressItemBinding firstProgress,
      @NonNull ProgressItemBinding secondProgress,
      @NonNull ProgressItemBinding thirdProgress,
      @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView startImageView,
      @NonNull TextView startTextView) {
    super(bindingComponent, root, localFieldCount);
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.startImageView = startImageView;
    this.startTextView = startTextView;
  }

  /**
   * Uses DataBindingUtil's default component. The parent may be null when attachToParent is false.
   */
  @NonNull
  public static FragmentGmqProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGmqProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_progress, parent, attachToParent,
        component);
  }
}
