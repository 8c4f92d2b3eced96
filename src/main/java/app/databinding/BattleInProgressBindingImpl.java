/*
 * Binds a battle-in-progress screen whose views are wired once and never receive data. The public
 * constructor scans the root with mapBindings, and the private one casts each slot of the result
 * into the typed fields of BattleProgressBinding. The remaining methods only track whether a
 * binding pass is pending: invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it. All three hold the object's lock so they stay
 * consistent across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleInProgressBindingImpl extends BattleProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // View ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds
  = new SparseIntArray();
  static {
    // Indexes start at 1 because slot 0 of the bindings array holds the root layout; each index
    // here must match the cast made for that slot in the private constructor.
    sViewsWithIds.put(R.id.loading_Layout, 1);
    sViewsWithIds.put(R.id.win_confetti, 2);
    sViewsWithIds.put(R.id.topic_background_CardView, 3);
    sViewsWithIds.put(R.id.subject_TextView, 4);
    sViewsWithIds.put(R.id.topic_TextView, 5);
    sViewsWithIds.put(R.id.left_barrier_card, 6);
    sViewsWithIds.put(R.id.right_barrier_card, 7);
    sViewsWithIds.put(R.id.status_win_container, 8);
    sViewsWithIds.put(R.id.win_image, 9);
    sViewsWithIds.put(R.id.status_win_Layout, 10);
    sViewsWithIds.put(R.id.status_lose_Layout, 11);
    sViewsWithIds.put(R.id.lose_image, 12);
    sViewsWithIds.put(R.id.bottom_barrier_battle_status, 13);
    sViewsWithIds.put(R.id.vs_textview, 14);
    sViewsWithIds.put(R.id.user_BattleUserAndScoresView, 15);
    sViewsWithIds.put(R.id.opponent_BattleUserAndScoresView, 16);
    sViewsWithIds.put(R.id.share_Button, 17);
    sViewsWithIds.put(R.id.countdown_progressbar, 18);
    sViewsWithIds.put(R.id.countdown_textview, 19);
    sViewsWithIds.put(R.id.battle_status_textview, 20);
    sViewsWithIds.put(R.id.button_Layout, 21);
    sViewsWithIds.put(R.id.review_button, 22);
    sViewsWithIds.put(R.id.done_button, 23);
    sViewsWithIds.put(R.id.wait_button, 24);
    sViewsWithIds.put(R.id.motion_layout, 25);
    sViewsWithIds.put(R.id.confetti, 26);
  }
  private final ConstraintLayout rootLayout4;

  /**
   * Starts with every bit set, so the binding counts as pending until a pass runs; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1;
  public BattleInProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 27 slots are the 26 ids mapped above plus slot 0 for the root, so the count must grow
    // whenever an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private BattleInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The casts follow the base constructor's
    // parameter order, not the index order: the first argument is slot 20, the battle status text.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.widget.LinearLayout) bindings[21]
        , (com.airbnb.lottie.LottieAnimationView) bindings[26]
        , (android.widget.ProgressBar) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[23]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[25]
        , (com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.evsaria.program.ssp.battle.customview.BattleUserAndScoresView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[24]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[9]
        );
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag, then setRootTag attaches this binding to root so it can be
    // looked up from that view.
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing for any variable id, yet reports success for each one.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it here.
    requestRebind();
  }
}
