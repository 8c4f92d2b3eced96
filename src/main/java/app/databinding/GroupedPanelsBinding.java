/*
 * Gives typed access to a panel layout with header, body, footer and summary sections, title,
 * subtitle and caption texts, and a no-power-ops message. A subclass passes all the views into the
 * protected constructor. That constructor forwards the binding component, root and field count to
 * ViewDataBinding and keeps eleven views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedPanelsBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods such as visibility and click handling are
   * available without a cast.
   */
  @NonNull
  public final View disableGhostMode;

  @NonNull
  public final View disableResurrectionPill;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * power-ops views can be shown or hidden together.
   */
  @NonNull
  public final Group powerOpsViews;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tvNoPowerOps;

  @NonNull
  public final TextView captionTextView;

  protected GroupedPanelsBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull View dividerView,
      @NonNull View disableGhostMode,
      @NonNull View disableResurrectionPill,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout footerLayout,
      @NonNull Group powerOpsViews,
      @NonNull ConstraintLayout summaryLayout,
      @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView,
      @NonNull TextView tvNoPowerOps,
      @NonNull TextView captionTextView,
      @NonNull TextView placeholderTextView) {
    super(bindingComponent, root, localFieldCount);
    this.disableGhostMode = disableGhostMode;
    this.disableResurrectionPill = disableResurrectionPill;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.powerOpsViews = powerOpsViews;
    this.summaryLayout = summaryLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.tvNoPowerOps = tvNoPowerOps;
    this.captionTextView = captionTextView;
  }
}
