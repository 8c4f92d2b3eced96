/*
 * Abstract binding for the fragment_gmq_leaderboard layout, with typed references to its text
 * views, image views, layouts, leaderboard RecyclerView and four profile image views. A generated
 * subclass passes thirty-four views to the constructor by position, and twenty-three are kept. The
 * guidelines, the rank, name and score LinearLayouts, the ConstraintLayout named headerLayout, the
 * stats separator, the wins, losses and time layouts and the container layout are dropped. Static
 * inflate overloads build an instance from the layout, with the three-argument one supplying the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class FragmentGmqLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView winsTextView;

  @NonNull
  public final TextView lossesTextView;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final TextView rankLabelTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;
  public final android.widget.ImageView profilePic;
  public final android.widget.ImageView userProfileImageViewFirst;
  public final android.widget.ImageView userProfileImageViewSecond;
  public final android.widget.ImageView userProfileImageViewThird;

  /**
   * Fifteen TextView parameters and seven ImageView parameters sit among the rest, so a caller
   * that gets the order wrong gets no compile error, only views placed in the wrong fields.
   */
  protected FragmentGmqLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankTextView, TextView nameTextView, TextView scoreTextView,
      TextView winsTextView, TextView lossesTextView, Guideline toolbarStartGuideline,
      Guideline toolbarEndGuideline, LinearLayout rankLayout, LinearLayout nameLayout,
      LinearLayout scoreLayout, ConstraintLayout headerLayout,
      RecyclerView leaderboardRecyclerView, View statsSeparatorView, TextView rankLabelTextView,
      ConstraintLayout winsLayout, ConstraintLayout lossesLayout, ConstraintLayout timeLayout,
      TextView positionTextView, TextView pointsTextView, TextView timeTextView,
      TextView emptyTextView, ImageView avatarImageView, TextView statusTextView,
      LinearLayout bottomSheetHeader, ImageView crownImageView, ImageView badgeImageView,
      ImageView arrowImageView, ConstraintLayout containerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, android.widget.ImageView profilePic, android.widget.ImageView userProfileImageViewFirst, android.widget.ImageView userProfileImageViewSecond, android.widget.ImageView userProfileImageViewThird) {
    // The parent must be initialized before any final field is written.
    super(_bindingComponent, _root, _localFieldCount);
    // The order of assignment has no effect: each final field is written once before the
    // constructor returns.
    this.profilePic = profilePic;
    this.userProfileImageViewFirst = userProfileImageViewFirst;
    this.userProfileImageViewSecond = userProfileImageViewSecond;
    this.userProfileImageViewThird = userProfileImageViewThird;
    this.rankTextView = rankTextView;
    this.nameTextView = nameTextView;
    this.scoreTextView = scoreTextView;
    this.winsTextView = winsTextView;
    this.lossesTextView = lossesTextView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.rankLabelTextView = rankLabelTextView;
    this.positionTextView = positionTextView;
    this.pointsTextView = pointsTextView;
    this.timeTextView = timeTextView;
    this.emptyTextView = emptyTextView;
    this.avatarImageView = avatarImageView;
    this.statusTextView = statusTextView;
    // The field is a LinearLayout, so it takes the bottomSheetHeader argument; the
    // ConstraintLayout parameter named headerLayout is not stored anywhere.
    this.headerLayout = bottomSheetHeader;
    this.crownImageView = crownImageView;
    this.badgeImageView = badgeImageView;
    this.arrowImageView = arrowImageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentGmqLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGmqLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException follows if the binding made for fragment_gmq_leaderboard does not
    // extend this class.
    return (FragmentGmqLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_leaderboard, root, attachToRoot, component);
  }
}
