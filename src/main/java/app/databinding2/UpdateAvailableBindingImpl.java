/*
 * Binds the views of an update-available screen to the UpdateDialogBinding superclass. mapBindings
 * fills an eight-slot array, the ConstraintLayout root in slot 0 from its binding tag and seven
 * id'd views, including two guidelines, in slots 1 to 7; the private constructor passes all eight
 * up, root included. No variables are bound, so the flag methods only track a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class UpdateAvailableBindingImpl extends UpdateDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_evsaria_logo_update, 1);
    sViewsWithIds.put(R.id.update_available_tv, 2);
    sViewsWithIds.put(R.id.update_message_tv, 3);
    sViewsWithIds.put(R.id.button_update_evsaria, 4);
    sViewsWithIds.put(R.id.ignore_update_tv, 5);
    sViewsWithIds.put(R.id.guideline_button_start, 6);
    sViewsWithIds.put(R.id.guideline_button_end, 7);
  }

  /**
   * -1 marks bindings pending until the constructor's invalidateAll sets 1 and executeBindings
   * clears it to 0.
   */
  private long dirtyFlags = -1L;

  public UpdateAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private UpdateAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The end guideline from slot 7 is passed before the start guideline from slot 6, and the root
    // from slot 0 comes second, following the superclass parameters.
    super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[7], (Guideline) bindings[6], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3] );
    // rootLayout is the inherited field set from slot 0; its tag is cleared once the view is
    // captured.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
