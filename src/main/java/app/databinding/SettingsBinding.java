/*
 * Builds a settings layout from a ConstraintLayout root and two includes of layout_settings_item,
 * each becoming a CheckBoxLabelBinding child. The constructor registers both children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to leftPanel
 * and rightPanel, so the three bindings rebind and observe together. No ids are looked up, and the
 * root itself is handed to the superclass, so there is no separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SettingsBinding extends ConstraintPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Both includes live under the root at index 0 and fill slots 1 and 2, giving an array size of
    // 3.
    sIncludes.setIncludes(0,
        new String[] {"layout_settings_item", "layout_settings_item"},
        new int[] {1, 2},
        new int[] {R.layout.layout_settings_item, R.layout.layout_settings_item});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CheckBoxLabelBinding) bindings[1]
        , (CheckBoxLabelBinding) bindings[2]);
    this.rootLayout.setTag(null);
    setContainedBinding(this.leftPanel);
    setContainedBinding(this.rightPanel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Both panels are marked dirty before the single requestRebind, so one pass refreshes all
    // three bindings.
    leftPanel.invalidateAll();
    rightPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked only after this binding's own flag, and the method returns true as
    // soon as either panel has work.
    if (leftPanel.hasPendingBindings()) {
      return true;
    }
    if (rightPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    leftPanel.setLifecycleOwner(lifecycleOwner);
    rightPanel.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(leftPanel);
    executeBindingsOn(rightPanel);
  }
}
