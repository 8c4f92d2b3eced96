/*
 * Concrete binding for the match-status layout. A static table maps each view id to a slot,
 * mapBindings fills an array of 15 slots from the view tree, and the constructor casts each slot
 * to the type of the matching field. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings has nothing to
 * push into the views.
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

public class FragmentMatchStatusBindingImpl extends FragmentMatchStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids start at 1. For example, R.id.gold_tv maps to 14,
    // and bindings[14] becomes goldTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.count_down_button, 2);
    sViewsWithIds.put(R.id.match_start_button, 3);
    sViewsWithIds.put(R.id.pleasewait_button, 4);
    sViewsWithIds.put(R.id.match_countdown_layout, 5);
    sViewsWithIds.put(R.id.next_match_layout, 6);
    sViewsWithIds.put(R.id.countdown_subtitle_tv, 7);
    sViewsWithIds.put(R.id.countdown_title_tv, 8);
    sViewsWithIds.put(R.id.opponent_profile_image, 9);
    sViewsWithIds.put(R.id.nextmatch_opponent_tv, 10);
    sViewsWithIds.put(R.id.opponent_rank_tv, 11);
    sViewsWithIds.put(R.id.bronze_tv, 12);
    sViewsWithIds.put(R.id.silver_tv, 13);
    sViewsWithIds.put(R.id.gold_tv, 14);
  }

  /**
   * Root of the layout, taken from slot 0 and cast to ConstraintLayout, so a different root type
   * fails here with ClassCastException.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll call narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMatchStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is the 14 mapped ids plus the root. A view id missing from the tree leaves its slot null,
    // and the matching field is then null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMatchStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view; setRootTag then records this binding on root so bind(view)
    // can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that a rebind is requested only after every field and the root tag are in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks work as pending and asks ViewDataBinding to schedule executeBindings; the lock keeps
      // this write consistent with hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between invalidateAll and the next executeBindings, because after construction only
      // those two methods write the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value, since the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flag; with no binding expressions there are no view updates to apply.
      mDirtyFlags = 0;
    }
  }
}
