/*
 * Binds a leaderboard screen layout that declares no variables. Its job is to find the id-bearing
 * views once and hand them to the superclass as typed fields. The static table maps each view id
 * to a slot in the array that mapBindings fills. The private constructor casts each slot in the
 * order the superclass constructor expects. The dirty-flag methods drive a rebind cycle that has
 * nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class LeaderboardBinding extends FragmentGmqLeaderboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_text_view, 1);
    sViewsWithIds.put(R.id.name_text_view, 2);
    sViewsWithIds.put(R.id.score_text_view, 3);
    sViewsWithIds.put(R.id.wins_text_view, 4);
    sViewsWithIds.put(R.id.losses_text_view, 5);
    sViewsWithIds.put(R.id.toolbar_start_guideline, 6);
    sViewsWithIds.put(R.id.toolbar_end_guideline, 7);
    sViewsWithIds.put(R.id.rank_layout, 8);
    sViewsWithIds.put(R.id.name_layout, 9);
    sViewsWithIds.put(R.id.score_layout, 10);
    sViewsWithIds.put(R.id.header_layout, 11);
    sViewsWithIds.put(R.id.leaderboard_recycler_view, 12);
    sViewsWithIds.put(R.id.stats_separator_view, 13);
    sViewsWithIds.put(R.id.rank_label_text_view, 14);
    sViewsWithIds.put(R.id.wins_layout, 15);
    sViewsWithIds.put(R.id.losses_layout, 16);
    sViewsWithIds.put(R.id.time_layout, 17);
    sViewsWithIds.put(R.id.position_text_view, 18);
    sViewsWithIds.put(R.id.points_text_view, 19);
    sViewsWithIds.put(R.id.time_text_view, 20);
    sViewsWithIds.put(R.id.empty_text_view, 21);
    sViewsWithIds.put(R.id.avatar_image_view, 22);
    sViewsWithIds.put(R.id.status_text_view, 23);
    sViewsWithIds.put(R.id.header_layout, 11);
    sViewsWithIds.put(R.id.crown_image_view, 24);
    sViewsWithIds.put(R.id.badge_image_view, 25);
    sViewsWithIds.put(R.id.arrow_image_view, 26);
    sViewsWithIds.put(R.id.container_layout, 27);
    sViewsWithIds.put(R.id.content_layout, 28);
    sViewsWithIds.put(R.id.footer_layout, 29);
    sViewsWithIds.put(R.id.profile_pic, 30);
    sViewsWithIds.put(R.id.user_profile_image_view_first, 31);
    sViewsWithIds.put(R.id.user_profile_image_view_second, 32);
    sViewsWithIds.put(R.id.user_profile_image_view_third, 33);
  }

  /**
   * The root view from slot 0, kept so its tag can be cleared.
   */
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 34 is one more than the highest index in the table (33), so every listed view
    // has a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, means no observable fields are tracked, which matches onFieldChange
    // always returning false. Each cast must match the view's real class in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , null
        , (RecyclerView) bindings[12]
        , (View) bindings[13]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (ImageView) bindings[22]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[29]
        , (ImageView) bindings[30]
        , (ImageView) bindings[31]
        , (ImageView) bindings[32]
        , (ImageView) bindings[33]);
    this.mboundView0 = (View) bindings[0];
    // The root carries a generated tag that mapBindings reads. It is cleared once mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass instead of running it inline, so several invalidations
    // before the next frame collapse into one executeBindings.
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no variables or expressions, so a pass only clears the flag, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
