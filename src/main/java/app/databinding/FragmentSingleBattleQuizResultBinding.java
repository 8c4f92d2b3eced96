/*
 * Gives typed access to the quiz result screen of a single battle. The screen has a MotionLayout,
 * score views for the player and the opponent, action buttons, text views and three
 * ConstraintLayout groups, plus a nested binding for an included progress list. The two inflate
 * methods build it from fragment_single_battle_quiz_result, and the shorter one supplies the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSingleBattleQuizResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * on this group shows or hides the whole loading state.
   */
  @NonNull
  public final Group loadingView;

  /**
   * Animated transitions between states are driven through this MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final BattleUserAndScoresView playerScores;

  @NonNull
  public final GroupedListBinding quizProgress;

  /**
   * A Group like loadingView. Toggling it changes the visibility of all result views at once.
   */
  @NonNull
  public final Group resultView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton replayButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A third Group, so details can be shown or hidden together with one visibility call.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  /**
   * Uses the same view type as playerScores, so the two fields differ only by which view the
   * constructor received in each position.
   */
  @NonNull
  public final BattleUserAndScoresView opponentScores;

  /**
   * The constructor takes 29 views. Several types repeat: MaterialButton, Group,
   * BattleUserAndScoresView, TextView, ConstraintLayout and ImageView. Any subclass must keep this
   * exact order, because a swap between same-typed parameters compiles but binds the wrong view.
   */
  protected FragmentSingleBattleQuizResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusDescriptionText, Barrier barrier1,
      LinearLayout bonusItemsLayout, LottieAnimationView bonusLottieAnimation,
      ProgressBar bonusProgress, TextView headerText, MaterialButton continueButton, Barrier barrier2,
      View divider, Group loadingView, ImageView exitImage, MotionLayout motionLayout,
      BattleUserAndScoresView playerScores, GroupedListBinding quizProgress, Group resultView,
      MaterialButton shareButton, Barrier scoreTextBarrier, MaterialButton replayButton,
      ConstraintLayout rootLayout, ConstraintLayout scoreLayout, Group detailsGroup, TextView scoreText,
      MaterialCardView rootCardView, TextView rankText, BattleUserAndScoresView opponentScores,
      TextView textView71, Button viewReceiptButton, View viewRemoveAds, ImageView watchVideoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.continueButton = continueButton;
    this.divider = divider;
    this.loadingView = loadingView;
    this.motionLayout = motionLayout;
    this.playerScores = playerScores;
    // quizProgress is a nested binding for an included GroupedList layout, not a plain view.
    this.quizProgress = quizProgress;
    this.resultView = resultView;
    this.shareButton = shareButton;
    this.replayButton = replayButton;
    this.rootLayout = rootLayout;
    this.detailsGroup = detailsGroup;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.opponentScores = opponentScores;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSingleBattleQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSingleBattleQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_battle_quiz_result, root, attachToRoot, component);
  }
}
