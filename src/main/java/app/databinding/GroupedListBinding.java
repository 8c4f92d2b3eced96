/*
 * Abstract binding base for a grouped list screen, holding title and subtitle texts, three
 * ConstraintLayout Group views, two RecyclerViews, four icons, badge, trophy and crown images, a
 * header layout and a count text. A subclass passes twenty-four views to the constructor by
 * position, and eighteen are kept. The two barriers, the two label text views and the two
 * LinearLayouts are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupedListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on a
   * group field shows or hides all of its members together.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView badgeImageView2;

  @NonNull
  public final ImageView trophyImageView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView countTextView;

  /**
   * Views are passed by position. iconA to iconD, and then badgeImageView, badgeImageView2,
   * trophyImageView and crownImageView, are consecutive ImageViews, so an off-by-one in the caller
   * would move images into the wrong fields without any error.
   */
  protected GroupedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier imageBarrier, Barrier textBarrier, TextView titleLabelTextView,
      TextView titleTextView, TextView subtitleLabelTextView, TextView subtitleTextView,
      Group firstGroup, Group secondGroup, Group thirdGroup, RecyclerView topRecyclerView,
      LinearLayout linearLayout, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD,
      TextView labelTextView, RecyclerView bottomRecyclerView, LinearLayout listLayout,
      ImageView badgeImageView, ImageView badgeImageView2, ImageView trophyImageView,
      ImageView crownImageView, ConstraintLayout headerLayout, TextView countTextView) {
    // The parent is built first; _localFieldCount sets how many observable fields ViewDataBinding
    // watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.topRecyclerView = topRecyclerView;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.labelTextView = labelTextView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.badgeImageView = badgeImageView;
    this.badgeImageView2 = badgeImageView2;
    this.trophyImageView = trophyImageView;
    this.crownImageView = crownImageView;
    this.headerLayout = headerLayout;
    this.countTextView = countTextView;
  }
}
