/*
 * Concrete subclass of DialogRandomBattleFoundBinding. The public constructor gathers seven views
 * with mapBindings, and the private one casts them into the parent's order. Nothing is data-bound,
 * so the only state is dirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.battle.customview.OpponentBadgeView;
import com.evsaria.program.ssp.util.customview.BadgeCountView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class RandomBattleFoundBindingImpl extends DialogRandomBattleFoundBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // The six ids take slots 1 to 6; slot 0 has no id entry and ends up holding the root
    // ConstraintLayout, as the casts below show. The badge_view id goes to slot 2, which is cast
    // to OpponentBadgeView.
    viewIdIndexes.put(R.id.player_found_textView, 1);
    viewIdIndexes.put(R.id.badge_view, 2);
    viewIdIndexes.put(R.id.mastery_badge_view, 3);
    viewIdIndexes.put(R.id.diamond_badge_view, 4);
    viewIdIndexes.put(R.id.star_badge_view, 5);
    viewIdIndexes.put(R.id.start_battle_button, 6);
  }

  /**
   * All bits are set at the start, so a pending binding is reported until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;

  public RandomBattleFoundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 7 sizes the array for slots 0 through 6.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdIndexes));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Executing only resets the flags, under the same lock the other methods use to read or set
      // them.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
        // executeBindings to clear it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private  RandomBattleFoundBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 2 is the opponent badge, 4 diamond, 3 mastery, 0 the root layout, 1 the player-found
    // text, 5 star and 6 the start button. The three BadgeCountView slots differ only by index, so
    // changing one index would swap badges silently.
    super(bindingComponent, root, 0
        , (OpponentBadgeView) bindings[2]
        , (BadgeCountView) bindings[4]
        , (BadgeCountView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (BadgeCountView) bindings[5]
        , (MaterialButton) bindings[6]
        );
    // The root layout's tag is cleared before setRootTag links the root view to this binding; the
    // other six views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }

}
