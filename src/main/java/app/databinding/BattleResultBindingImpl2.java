/*
 * Binds a battle result screen whose views are set up once and never receive data. The public
 * constructor lets mapBindings collect the 36 tagged views plus the root into one array. The
 * private constructor casts each slot into the typed fields of ResultLayoutBinding. The lifecycle
 * methods reduce to a single dirty-flag word: invalidateAll marks it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reports it. Each access holds the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleResultBindingImpl2 extends ResultLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // View ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds
  = new SparseIntArray();
  static {
    // Numbering starts at 1 because slot 0 is the root ConstraintLayout; an index reused or
    // skipped here would leave a constructor cast reading the wrong view or null.
    sViewsWithIds.put(R.id.win_confetti, 1);
    sViewsWithIds.put(R.id.topic_background_CardView, 2);
    sViewsWithIds.put(R.id.subject_TextView, 3);
    sViewsWithIds.put(R.id.topic_TextView, 4);
    sViewsWithIds.put(R.id.left_barrier_card, 5);
    sViewsWithIds.put(R.id.right_barrier_card, 6);
    sViewsWithIds.put(R.id.status_win_container, 7);
    sViewsWithIds.put(R.id.win_image, 8);
    sViewsWithIds.put(R.id.winner_text, 9);
    sViewsWithIds.put(R.id.status_win_Layout, 10);
    sViewsWithIds.put(R.id.status_lose_Layout, 11);
    sViewsWithIds.put(R.id.lose_image, 12);
    sViewsWithIds.put(R.id.loser_text, 13);
    sViewsWithIds.put(R.id.bottom_barrier_battle_status, 14);
    sViewsWithIds.put(R.id.vs_Textview, 15);
    sViewsWithIds.put(R.id.groupA_score_Layout, 16);
    sViewsWithIds.put(R.id.groupA_score_ImageView, 17);
    sViewsWithIds.put(R.id.groupA_label_TextView, 18);
    sViewsWithIds.put(R.id.groupA_score_TextView, 19);
    sViewsWithIds.put(R.id.groupB_score_Layout, 20);
    sViewsWithIds.put(R.id.groupB_score_ImageView, 21);
    sViewsWithIds.put(R.id.groupB_label_TextView, 22);
    sViewsWithIds.put(R.id.groupB_score_TextView, 23);
    sViewsWithIds.put(R.id.average_score_TextView, 24);
    sViewsWithIds.put(R.id.overall_mvp_Layout, 25);
    sViewsWithIds.put(R.id.background_View, 26);
    sViewsWithIds.put(R.id.mvp_ImageView, 27);
    sViewsWithIds.put(R.id.mvp_TextView, 28);
    sViewsWithIds.put(R.id.mvp_group_TextView, 29);
    sViewsWithIds.put(R.id.mvp_result_count_TextView, 30);
    sViewsWithIds.put(R.id.view_details_Button, 31);
    sViewsWithIds.put(R.id.button_Layout, 32);
    sViewsWithIds.put(R.id.review_button, 33);
    sViewsWithIds.put(R.id.done_button, 34);
    sViewsWithIds.put(R.id.motion_layout, 35);
    sViewsWithIds.put(R.id.confetti, 36);
  }
  private final ConstraintLayout rootLayout;

  /**
   * All bits set at creation make hasPendingBindings return true until a pass clears them.
   */
  private long mDirtyFlags = -1;
  public BattleResultBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // 37 = 36 mapped ids + 1 root slot; adding a view id without raising this number makes the
    // array too short for the new index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private BattleResultBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot 24 (the average score text)
    // comes first and slot 9 (the winner text) last. Slot 30 is cast to HtmlTextView, so that view
    // must be of that type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.widget.LinearLayout) bindings[32]
        , (com.airbnb.lottie.LottieAnimationView) bindings[36]
        , (android.widget.Button) bindings[34]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[35]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[27]
        , (com.evsaria.core.util.customui.HtmlTextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.Button) bindings[33]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag links this binding to root, so the binding can
    // be retrieved from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every input because no observable fields are tracked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is the whole pass; no view values are written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used, and it replaces the initial all-ones value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
