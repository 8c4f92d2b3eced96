/*
 * Binds the tournament home status layout by looking up nine views by id, plus the root
 * ConstraintLayout, and handing them to the parent binding. It declares no variables and no
 * observed fields, so a rebind does nothing except clear its dirty flag. Construction maps the
 * views, tags the root and calls invalidateAll, which marks the binding dirty and schedules
 * executeBindings.
 */
package com.evsaria.program.ssp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class UserStatusTournamentHomeBindingImpl extends UserStatusTournamentHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot in the bindings array that mapBindings fills. Slot 0 is the root,
    // so ten slots cover the root plus these nine views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.knockedout_layout, 1);
    sViewsWithIds.put(R.id.tournament_winner_layout, 2);
    sViewsWithIds.put(R.id.train_message_layout, 3);
    sViewsWithIds.put(R.id.knockedout_tv, 4);
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.winner_profile_image, 6);
    sViewsWithIds.put(R.id.winner_name_tv, 7);
    sViewsWithIds.put(R.id.tournament_button, 8);
    sViewsWithIds.put(R.id.tv_knockedout_greeting, 9);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public UserStatusTournamentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UserStatusTournamentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast must match the type of the view
    // placed at slots 1 to 9 above.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (MaterialButton) bindings[8]
        , (TextView) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit used, and any nonzero value makes hasPendingBindings report
      // true.
      mDirtyFlags = 0x1L;
    }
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
      // With nothing to bind, running the bindings only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
}
