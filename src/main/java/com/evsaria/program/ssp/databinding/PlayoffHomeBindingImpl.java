/*
 * Concrete playoff home binding. Ids map to slots 1 through 6, mapBindings gathers the views plus
 * the root into a seven-slot array, and the constructor casts them into the base fields. No
 * variables or observed fields exist, so the dirty flag only tracks a pending rebind.
 */
package com.evsaria.program.ssp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayoffHomeBindingImpl extends PlayoffHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match the cast order in the constructor. For example, R.id.toolbar is 2, and
    // bindings[2] is cast to FrameLayout.
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.progress_playoff_frame_layout, 3);
    sViewsWithIds.put(R.id.match_status_playoff_frame_layout, 4);
    sViewsWithIds.put(R.id.user_status_playoff_frame_layout, 5);
    sViewsWithIds.put(R.id.bragroom_playoff_frame_layout, 6);
  }

  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PlayoffHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is six mapped ids plus the root in slot 0; an absent id leaves its slot and its field
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlayoffHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock pairs this write with the reads in hasPendingBindings and the reset in
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag counts as pending, including the initial -1.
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
    // The layout has no variables, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
