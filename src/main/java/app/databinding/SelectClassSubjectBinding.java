/*
 * Binds a constraint layout with an SspPanelView, three ClassSubjectSelectDropdownView instances
 * and a material button. The constructor maps six slots and passes them to the superclass in its
 * own order, which is not slot order: the button from slot 5 goes first and the root from slot 0
 * third. No variables or observed fields are bound, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SelectClassSubjectBinding extends SelectGradeSubjectTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Ids fill slots 1 to 5, with the three dropdowns in slots 2, 3 and 4; slot 0 is the root.
    viewIds.put(R.id.panel_view, 1);
    viewIds.put(R.id.select_class_view, 2);
    viewIds.put(R.id.select_subject_view, 3);
    viewIds.put(R.id.select_topic_view, 4);
    viewIds.put(R.id.next_match_button, 5);
  }

  public SelectClassSubjectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }
  private SelectClassSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 4 share a type, so their order here decides which superclass field gets which
    // dropdown.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.evsaria.program.ssp.util.customview.ClassSubjectSelectDropdownView) bindings[2]
      , (com.evsaria.program.ssp.util.customview.ClassSubjectSelectDropdownView) bindings[3]
      , (com.evsaria.program.ssp.util.customview.ClassSubjectSelectDropdownView) bindings[4]
      );
    // panelLayout is assigned by the superclass; its tag is cleared after mapping.
    this.panelLayout.setTag(null);

    setRootTag(root);
    // Replaces the all-ones initial flag with bit 0 and requests the first rebind.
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
        // Bit 0 alone marks the binding dirty; executeBindings sets it back to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
