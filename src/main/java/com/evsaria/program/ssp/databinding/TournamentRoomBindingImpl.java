/*
 * Concrete tournament room binding. Two view ids map to slots 1 and 2, mapBindings gathers them
 * and the root into a three-slot array, and the constructor casts them into the base fields. The
 * root is a ConstraintLayout kept privately, and the dirty flag only records whether a rebind is
 * pending.
 */
package com.evsaria.program.ssp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.ssp.R;

public class TournamentRoomBindingImpl extends TournamentRoomBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_status_tv, 1);
    // bindings[2] is cast to FragmentContainerView for fragmentContainer.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TournamentRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TournamentRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FragmentContainerView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 stays set until executeBindings clears it.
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
    // No variables exist, so every id returns true.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
