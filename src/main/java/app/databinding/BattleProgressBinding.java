/*
 * Holds typed references to the views of the battle progress screen, which callers reach through
 * public final fields. The constructor takes every view of the layout in a fixed positional order
 * and keeps the ones exposed as fields. Because the class is abstract, a concrete subclass must
 * supply these views, while the ViewDataBinding base handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Battle progress binding.
 */
public abstract class BattleProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final BattleUserAndScoresView userScoresView;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final MaterialButton readyButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A Group, so changing its visibility applies to every view it references in the
   * ConstraintLayout.
   */
  @NonNull
  public final Group waitingGroup;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView roundView;

  @NonNull
  public final BattleUserAndScoresView opponentScoresView;

  /**
   * Typed as a plain Button, so callers get only the Button API through this field.
   */
  @NonNull
  public final Button retryButton;

  /**
   * The parameter order is fixed by callers, and userScoresView and opponentScoresView are both
   * BattleUserAndScoresView, so swapping them compiles.
   */
  protected BattleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Barrier bottomBarrier, LinearLayout scrollContentContainer,
      LottieAnimationView lottieView, ProgressBar progressBar, TextView messageView,
      MaterialButton doneButton, Barrier barrier, View waitingCardDivider, ImageView actionIcon,
      MotionLayout motionLayout, BattleUserAndScoresView userScoresView, MaterialButton reviewButton,
      Barrier statusCardBarrier, MaterialButton readyButton, ConstraintLayout rootLayout,
      ConstraintLayout cardBackground, Group waitingGroup, TextView timerView,
      MaterialCardView opponentTimerLayout, TextView roundView,
      BattleUserAndScoresView opponentScoresView, TextView progressText, Button retryButton,
      View cardBackground1, ImageView scoreIcon) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment copies references only; the views stay part of the inflated hierarchy.
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.messageView = messageView;
    this.doneButton = doneButton;
    this.motionLayout = motionLayout;
    this.userScoresView = userScoresView;
    this.reviewButton = reviewButton;
    this.readyButton = readyButton;
    this.rootLayout = rootLayout;
    this.waitingGroup = waitingGroup;
    this.timerView = timerView;
    this.roundView = roundView;
    this.opponentScoresView = opponentScoresView;
    this.retryButton = retryButton;
  }
}
