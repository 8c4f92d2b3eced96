/*
 * Concrete binding for a player panel layout. A static table gives eight view ids slots 1 to 8,
 * mapBindings collects them from the root, and the private constructor hands them to the
 * DialogBattlePlayersBinding constructor in that parent's own parameter order. The root
 * ConstraintLayout is kept privately. No data is bound, so the dirty flag is the only state: -1 at
 * creation, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayerPanelBinding extends DialogBattlePlayersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indices into the array that mapBindings returns. Slot 0 is reserved for the
    // root, which needs no id entry.
    sViewsWithIds.put(R.id.panel_view, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.player_recyclerView, 3);
    sViewsWithIds.put(R.id.empty_player_list_textView, 4);
    sViewsWithIds.put(R.id.add_players_button, 5);
    sViewsWithIds.put(R.id.invite_guest_button, 6);
    sViewsWithIds.put(R.id.share_to_community_button, 7);
    sViewsWithIds.put(R.id.flow, 8);
  }

  public PlayerPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 equals the highest slot, 8, plus one for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
    // Nothing is bound, so a pass only resets the flag. It runs under the same lock that
    // hasPendingBindings and invalidateAll take.
    synchronized(this) {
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private PlayerPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. The add-players button from slot 5 comes
    // first, the Flow helper from slot 8 third, and the share button from slot 7 last. Changing a
    // slot in the table means changing its index here too.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.ProgressBar) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the first pass is requested only after every field is assigned.
    invalidateAll();
  }

}
