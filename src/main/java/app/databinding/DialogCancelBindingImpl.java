/*
 * Binds a dialog layout of a card, an HTML text view and a cancel image, all wired once with no
 * data. mapBindings fills four slots, the private constructor passes three of them to
 * HowToPlayDialogBinding, and keeps the root in its own field. The dirty-flag methods record
 * whether a pass is pending, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evsaria.ssp.R;

public class DialogCancelBindingImpl extends HowToPlayDialogBinding {

  private static final IncludedLayouts sIncludes = null;

  // View ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds
  = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root ConstraintLayout.
    sViewsWithIds.put(R.id.dialog_Layout, 1);
    sViewsWithIds.put(R.id.dialog_HtmlTextView, 2);
    sViewsWithIds.put(R.id.cancel_ImageView, 3);
  }
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;
  public DialogCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: three mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in reverse index order: the cancel image (3), the HTML
    // text (2), then the card (1).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag associates this binding with root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted without being stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flags, since no views are bound to data.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
