/*
 * Binds the views of a screen that shows a match winner and loser, both players' correct and
 * incorrect counts, remaining lives and power-up counts, through the fields of
 * ScoreSummaryBinding. The public constructor walks the inflated view tree once, using
 * viewIdToIndex to drop each view with an id into a 25-slot array. The private constructor then
 * casts those slots and passes them to the parent. The root sits at slot 0 and is a
 * NestedScrollView, reached afterwards as scrollView. No variables or observable fields are
 * handled, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleResultBinding4 extends ScoreSummaryBinding {
  /**
   * No layouts are pulled in through include tags, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Gives each view id its slot in the bindings array, from 1 to 24, which keeps 0 for the root;
   * an id missing from the inflated tree leaves its slot null.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.winner_layout, 1);
    viewIdToIndex.put(R.id.winner_trophy, 2);
    viewIdToIndex.put(R.id.loser_layout, 3);
    viewIdToIndex.put(R.id.loser_image, 4);
    viewIdToIndex.put(R.id.match_result_layout, 5);
    viewIdToIndex.put(R.id.vs_imageview, 6);
    viewIdToIndex.put(R.id.profile_imageview, 7);
    viewIdToIndex.put(R.id.opponent_profile_imageview, 8);
    viewIdToIndex.put(R.id.player_name, 9);
    viewIdToIndex.put(R.id.player_correct_textview, 10);
    viewIdToIndex.put(R.id.player_incorrect_textview, 11);
    viewIdToIndex.put(R.id.opponent_name, 12);
    viewIdToIndex.put(R.id.opponent_correct_textview, 13);
    viewIdToIndex.put(R.id.opponent_incorrect_textview, 14);
    viewIdToIndex.put(R.id.remaining_lives_textview, 15);
    viewIdToIndex.put(R.id.powerOps_layout, 16);
    viewIdToIndex.put(R.id.tv_use_power_ups_text, 17);
    viewIdToIndex.put(R.id.layout_resurrectionPill, 18);
    viewIdToIndex.put(R.id.imv_resurrectionPill, 19);
    viewIdToIndex.put(R.id.tv_resurrectionPill_count, 20);
    viewIdToIndex.put(R.id.layout_ghostMode, 21);
    viewIdToIndex.put(R.id.imv_ghostMode, 22);
    viewIdToIndex.put(R.id.tv_ghostMode_count, 23);
    viewIdToIndex.put(R.id.continue_Button, 24);
  }

  /**
   * Every bit is set (-1), so hasPendingBindings already reports true before the constructor
   * reaches invalidateAll.
   */
  private long dirtyFlags = -1l;

  public BattleResultBinding4(DataBindingComponent bindingComponent, View root) {
    // 25 is the array length: the root plus the 24 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdToIndex));
  }

  private BattleResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 25 arguments follow the parent parameter order, with slot 24 first and the root as slot
    // 0 in the middle; the cast types must match the views in the winnerLayout.
    super(bindingComponent, root, 0
        , (Button) bindings[24]
        , (ImageView) bindings[22]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[18]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (ImageView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[7]
        , (TextView) bindings[15]
        , (NestedScrollView) bindings[0]
        , (TextView) bindings[23]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        );
    // The root's layout tag has served its purpose once the view is held in scrollView, so it is
    // cleared.
    this.scrollView.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can later find it
    // from that view.
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists and no change can ask for
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so the value is dropped and true comes back for any id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so a pass only clears the flag; the lock keeps
        // this write from interleaving with invalidateAll.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock; there are no child bindings to check as well.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Runs after the lock is released; the scheduled pass ends in executeBindings, which resets
    // the flag to 0.
    requestRebind();
  }
}
