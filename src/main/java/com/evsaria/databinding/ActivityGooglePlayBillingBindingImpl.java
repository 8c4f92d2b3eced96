/*
 * Fills the checkout binding by matching view ids and keeps a dirty flag that says whether a
 * rebind is pending. The static table gives each view id a slot from 1 to 6, with the root in slot
 * 0, and the constructor passes slots 1 to 6 to the parent. Binding sets no view values, and
 * executeBindings only clears the flag.
 */
package com.evsaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.evsaria.R;

public class ActivityGooglePlayBillingBindingImpl extends ActivityGooglePlayBillingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.tv_gidi_loading, 2);
    sViewsWithIds.put(R.id.cancel_btn, 3);
    sViewsWithIds.put(R.id.confirm_btn, 4);
    sViewsWithIds.put(R.id.tv_gidi_balance, 5);
    sViewsWithIds.put(R.id.choice_grid, 6);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending, and the constructor's invalidateAll turns this -1
   * into 1 before any read.
   */
  private long mDirtyFlags = -1L;

  public ActivityGooglePlayBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array of 7 holds the root and the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGooglePlayBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (GridLayout) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that later lookups of the root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
