/*
 * Concrete binding for the chat dialog. A static table assigns six view ids to slots 1 to 6,
 * mapBindings fills a seven-entry array from the view tree, and the private constructor passes the
 * slots to the parent in its parameter order. Nothing is data-bound, so the only state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class WaitingRoomChatDialogBindingImpl extends WaitingRoomChatDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * The initial -1 counts as pending, so hasPendingBindings is true until the first
   * executeBindings sets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // close_textView takes slot 2 and title_textView slot 1; the constructor below passes slot 2
    // into the closeTextView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_textView, 1);
    sViewsWithIds.put(R.id.close_textView, 2);
    sViewsWithIds.put(R.id.recycler_view_top, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.message_inputLayout, 5);
    sViewsWithIds.put(R.id.message_editText, 6);
  }

  public WaitingRoomChatDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 7 is the highest slot, 6, plus slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and ignores the value, since executeBindings reads no variable.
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
        // Any nonzero flag, whether the initial -1 or the 1 from invalidateAll, counts as a
        // pending rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks the binding dirty. requestRebind is called after the lock is released.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private WaitingRoomChatDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 2 (close_textView) fills closeTextView, and slot 1 (title_textView) fills the dropped
    // titleText2.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.constraintlayout.widget.Barrier) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root from slot 0 has its tag cleared, then setRootTag records this binding on root.
    // invalidateAll runs last to request the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
