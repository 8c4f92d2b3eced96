/*
 * Binds a confirm dialog of six views: a root ConstraintLayout, a panel, an icon, a title, and yes
 * and no buttons. mapBindings places the panel, icon, title and buttons in slots 1 to 5 by ID. The
 * private constructor passes all six slots to the superclass in the superclass's parameter order.
 * There are no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class ConfirmDialogBinding extends TopicCompletedDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // IDs fill slots 1 to 5. Slot 0 is the ConstraintLayout passed to the superclass as its fourth
    // view.
    sViewsWithIds.put(R.id.panel_view, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title_center_textView, 3);
    sViewsWithIds.put(R.id.yes_button, 4);
    sViewsWithIds.put(R.id.no_button, 5);
  }

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        // A single nonzero bit is enough for hasPendingBindings to report true until requestRebind
        // leads to executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5, the no button, is passed second and slot 4, the yes button, last, following the
    // superclass constructor's order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[5]
        , (SspPanelView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (HtmlTextView) bindings[3]
        , (MaterialButton) bindings[4]
        );
    // Clears the tag on the superclass's layout field before the root is tagged with this binding.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
