/*
 * Concrete tournament progress binding. Fourteen view ids are mapped to slots 1 to 14, mapBindings
 * collects those views and the root into a fifteen-slot array, and the constructor casts each slot
 * into the base fields. The layout binds no variables and observes no fields, so the rest of the
 * class only sets, tests and clears one dirty flag that signals a pending rebind.
 */
package com.evsaria.program.ssp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class TournamentProgressBindingImpl extends TournamentProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes read by the constructor. R.id.checked_in_secondary_button maps to 6,
    // so bindings[6] becomes checkedInSecondaryButton as a MaterialButton.
    sViewsWithIds.put(R.id.checkin_button_layout, 1);
    sViewsWithIds.put(R.id.checked_in_layout, 2);
    sViewsWithIds.put(R.id.feedback_layout, 3);
    sViewsWithIds.put(R.id.tv_players, 4);
    sViewsWithIds.put(R.id.checked_in_primary_button, 5);
    sViewsWithIds.put(R.id.checked_in_secondary_button, 6);
    sViewsWithIds.put(R.id.checkin_enabled_button, 7);
    sViewsWithIds.put(R.id.tv_progress, 8);
    sViewsWithIds.put(R.id.checkin_disabled_textview, 9);
    sViewsWithIds.put(R.id.tv_tournament_name, 10);
    sViewsWithIds.put(R.id.checked_in_tv, 11);
    sViewsWithIds.put(R.id.checkin_disabled_button_layout, 12);
    sViewsWithIds.put(R.id.message_text_view, 13);
    sViewsWithIds.put(R.id.feedback_button_action, 14);
  }

  /**
   * Layout root from slot 0; it must be a ConstraintLayout or the cast throws.
   */
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TournamentProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots cover the root and the fourteen mapped ids; any id absent from the tree leaves
    // its field null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private TournamentProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag stores this binding on root so bind can
    // reuse it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding after the flag has been marked under the
    // lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind has been requested but executeBindings has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing is observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and discards the value, as the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
