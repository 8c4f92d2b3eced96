/*
 * Concrete binding for the opponent dialog. It maps five view ids to slots 1 to 5, collects the
 * views with mapBindings and passes all six, root included, to the parent constructor. No data is
 * bound; the only state is the dirty flag, which invalidateAll sets to 1 and executeBindings
 * clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class OpponentNotAvailableDialogBindingImpl extends OpponentNotAvailableDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The root has no entry. It lands in slot 0, which the constructor hands to the parent as
    // rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panelView, 1);
    sViewsWithIds.put(R.id.not_available_textView, 2);
    sViewsWithIds.put(R.id.ready_for_you_textView, 3);
    sViewsWithIds.put(R.id.profile_imageView, 4);
    sViewsWithIds.put(R.id.challenge_button, 5);
  }

  public OpponentNotAvailableDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 6 is one more than the highest slot, 5.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private OpponentNotAvailableDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot order differs from argument order. The first argument, challengeButton, is slot 5, and
    // the panel, listed first in the table, arrives third. Slot 0 is passed as rootLayout, so this
    // class has no private root field of its own.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.evsaria.core.util.customui.HtmlTextView) bindings[2]
      , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (com.evsaria.core.util.customui.HtmlTextView) bindings[3]
      );
    // This uses the inherited rootLayout, already assigned from slot 0 by the super call. The tag
    // is cleared before setRootTag records this binding on root, and invalidateAll runs last to
    // request the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
