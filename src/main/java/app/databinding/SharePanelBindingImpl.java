/*
 * Binds a share dialog layout made of a panel, an HTML title, a checkbox and two buttons, none of
 * which receive data. mapBindings fills six slots, and the private constructor passes all of them,
 * root included, to ShareBattleDialogBinding. The dirty-flag methods track only whether a pass is
 * pending, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evsaria.ssp.R;

public class SharePanelBindingImpl extends ShareBattleDialogBinding {

  private static final IncludedLayouts sIncludes = null;

  // View ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds
  = new SparseIntArray();
  static {
    // Ids start at 1 because slot 0 is the root layout.
    sViewsWithIds.put(R.id.panel_view, 1);
    sViewsWithIds.put(R.id.title_center_textView, 2);
    sViewsWithIds.put(R.id.dont_show_checkbox, 3);
    sViewsWithIds.put(R.id.share_invite_button, 4);
    sViewsWithIds.put(R.id.share_invite_dismiss, 5);
  }

  private long mDirtyFlags = -1;
  public SharePanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the five ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SharePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order: checkbox (3), panel (1), root (0), the two
    // buttons (4, 5), then the title (2).
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
        );
    // rootLayout is a field of the base class; its tag is cleared, then setRootTag links this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields exist.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without keeping it.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view receives a value.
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
      // Replaces the initial all-ones value with bit 0x1 before scheduling a pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
