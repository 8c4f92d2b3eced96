/*
 * Gives typed access to a result screen's views: score, time, rank, points, status text, win and
 * lose layouts, and action buttons. The constructor takes all the layout's views in a fixed order
 * and stores sixteen of them in public final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageScoreTextView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final HtmlTextView bodyView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final Button reviewButton;

  /**
   * statusLoseLayout is a ConstraintLayout while statusWinLayout below is a Group, so hiding the
   * win state acts on the Group's referenced views rather than on one parent container.
   */
  @NonNull
  public final ConstraintLayout statusLoseLayout;

  @NonNull
  public final Group statusWinLayout;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final Button viewDetailsButton;

  @NonNull
  public final TextView hintView;

  /**
   * Many parameters share a type, TextView above all, so a shifted argument still compiles and
   * binds the wrong view; each assignment below follows the parameter name, not its position.
   */
  protected ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageScoreTextView, View cardBackground, Barrier progressBarrier,
      LinearLayout scrollContentContainer, LottieAnimationView lottieView, Button doneButton,
      TextView status, ImageView statusIcon, ConstraintLayout root, TextView subtitleView,
      TextView positionCaption, ImageView image1, ConstraintLayout statusLayout,
      TextView scoreView, Barrier barrier, ImageView imageView, TextView timeView,
      MotionLayout motionLayout, TextView statusView, ImageView statusIconView,
      HtmlTextView bodyView, TextView footerView, ConstraintLayout completeLayout,
      Button reviewButton, Barrier pointsBarrierBarrier, ConstraintLayout statusLoseLayout,
      ConstraintLayout iconContainer, Group statusWinLayout, TextView rankView,
      MaterialCardView progressLayoutDivider, TextView pointsView, Button viewDetailsButton,
      TextView hintCaption, View cardDivider, ImageView closeIcon, TextView hintView) {
    // The fields are assigned only after the base constructor returns, so the base class cannot
    // read them during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageScoreTextView = averageScoreTextView;
    this.doneButton = doneButton;
    this.subtitleView = subtitleView;
    this.scoreView = scoreView;
    this.timeView = timeView;
    this.motionLayout = motionLayout;
    this.statusView = statusView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.reviewButton = reviewButton;
    this.statusLoseLayout = statusLoseLayout;
    this.statusWinLayout = statusWinLayout;
    this.rankView = rankView;
    this.pointsView = pointsView;
    this.viewDetailsButton = viewDetailsButton;
    this.hintView = hintView;
  }
}
