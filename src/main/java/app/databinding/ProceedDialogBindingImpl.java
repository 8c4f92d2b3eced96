/*
 * Concrete binding for a dialog layout with a panel view, a detail HtmlTextView, a checkbox and a
 * proceed button. The public constructor has the library collect the views into a five-slot array,
 * and the private one casts slots 1 to 4 plus the root ConstraintLayout at 0 and passes them to
 * the superclass. With no variables or observed fields, binding state is one flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class ProceedDialogBindingImpl extends DialogInviteGuestBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.panel_view, 1);
    viewsWithIds.put(R.id.detail_textView, 2);
    viewsWithIds.put(R.id.dont_show_checkbox, 3);
    viewsWithIds.put(R.id.proceed_button, 4);
  }

  public ProceedDialogBindingImpl(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
  }

  private ProceedDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The superclass takes the slots in the order 2, 3, 1, 0, 4, not in slot order, so each index
    // here must be kept in step with viewsWithIds if an ID is added or moved.
    super(component, root, 0, (HtmlTextView)bindings[2], (CheckBox)bindings[3], (SspPanelView)bindings[1], (ConstraintLayout)bindings[0], (MaterialButton)bindings[4]);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
