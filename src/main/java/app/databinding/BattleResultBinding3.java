/*
 * Base binding for a battle result screen that holds nine of its views as public final fields. A
 * subclass resolves and casts every view, then passes them through the protected constructor,
 * which forwards the component, root and local field count to ViewDataBinding before the fields
 * are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BattleResultBinding3 extends ViewDataBinding {
  public final MaterialButton doneButton;

  public final TextView headlineTextView;

  public final MotionLayout motionLayout;

  /**
   * Its adapter and layout manager are not set here, so the code that uses the binding must attach
   * them.
   */
  public final RecyclerView playersRecyclerview;

  public final TextView positionTextView;

  public final MaterialButton reviewButton;

  public final TextView subjectTextView;

  public final TextView topicTextView;

  /**
   * Typed as a plain View, so callers must cast it before using any type-specific API.
   */
  public final View winConfetti;

  /**
   * Arguments are matched by position only, and several neighbours share a type (TextView,
   * MaterialButton, Barrier), so a swapped pair in the subclass call would still compile but wire
   * the wrong view.
   */
  protected BattleResultBinding3(Object component, View root, int localFieldCount, LinearLayout buttonLayout, LottieAnimationView confetti, MaterialButton doneButton, TextView headlineTextView, Barrier leftBarrierCard, View loadingLayout, MotionLayout motionLayout, RecyclerView playersRecyclerview, TextView positionTextView, MaterialButton reviewButton, Barrier rightBarrierCard, MaterialButton shareButton, TextView subjectTextView, MaterialCardView topicBackgroundCardView, TextView topicTextView, View winConfetti) {
    super(component, root, localFieldCount);
    this.doneButton = doneButton;
    this.headlineTextView = headlineTextView;
    this.motionLayout = motionLayout;
    this.playersRecyclerview = playersRecyclerview;
    this.positionTextView = positionTextView;
    this.reviewButton = reviewButton;
    this.subjectTextView = subjectTextView;
    this.topicTextView = topicTextView;
    this.winConfetti = winConfetti;
  }
}
