/*
 * Concrete binding for the battle result layout: it walks the inflated tree once, casts each found
 * view from its slot and hands them to BattleResultBinding3. Slots come from viewsWithIds, which
 * maps sixteen view IDs to indices 1 to 16, with slot 0 kept for the root ConstraintLayout. The
 * layout has no variables, so its binding lifecycle reduces to a flag: invalidateAll marks it
 * dirty and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * that pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class BattleResultBindingImpl extends BattleResultBinding3 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.loading_layout, 1);
    viewsWithIds.put(R.id.win_confetti, 2);
    viewsWithIds.put(R.id.topic_background_CardView, 3);
    viewsWithIds.put(R.id.subject_TextView, 4);
    viewsWithIds.put(R.id.topic_TextView, 5);
    viewsWithIds.put(R.id.left_barrier_card, 6);
    viewsWithIds.put(R.id.right_barrier_card, 7);
    viewsWithIds.put(R.id.headline_TextView, 8);
    viewsWithIds.put(R.id.position_TextView, 9);
    viewsWithIds.put(R.id.players_recyclerview, 10);
    viewsWithIds.put(R.id.share_Button, 11);
    viewsWithIds.put(R.id.button_Layout, 12);
    viewsWithIds.put(R.id.review_button, 13);
    viewsWithIds.put(R.id.done_button, 14);
    viewsWithIds.put(R.id.motion_layout, 15);
    viewsWithIds.put(R.id.confetti, 16);
  }

  public BattleResultBindingImpl(DataBindingComponent component, View root) {
    // 17 slots: the root at 0 plus the mapped indices 1 to 16, so the count must stay one above
    // the highest index in viewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewsWithIds));
  }

  private BattleResultBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (LinearLayout)bindings[12], (LottieAnimationView)bindings[16], (MaterialButton)bindings[14], (TextView)bindings[8], (Barrier)bindings[6], (View)bindings[1], (MotionLayout)bindings[15], (RecyclerView)bindings[10], (TextView)bindings[9], (MaterialButton)bindings[13], (Barrier)bindings[7], (MaterialButton)bindings[11], (TextView)bindings[4], (MaterialCardView)bindings[3], (TextView)bindings[5], (View)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's tag is not needed once mapping is done; setRootTag then stores this binding on
    // the root view, where DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
