/*
 * Binds a layout with several root views rather than one, made up of a text view, a material
 * button and a spinner. The constructor maps three slots across all the roots, gives the first
 * root to the superclass and clears the tags of the three views. It then tags every root with this
 * binding. Nothing is bound from variables, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpinnerButtonBinding extends BattleSelectDropdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  public SpinnerButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots, none found by id since viewIds is null.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includes, viewIds));
  }
  private SpinnerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The superclass receives only roots[0] as its root, while setRootTag below receives the whole
    // array so each root leads back to this binding.
    super(bindingComponent, roots[0], 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (android.widget.Spinner) bindings[2]
      , (android.widget.TextView) bindings[0]
      );
    // All three mapped views get their tags cleared, since none of them is passed on as the single
    // root.
    this.itemTextView.setTag(null);
    this.spinner.setTag(null);
    this.setDeckNameTextView.setTag(null);

    setRootTag(roots);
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
        // Only bit 0 is used; executeBindings resets it to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
