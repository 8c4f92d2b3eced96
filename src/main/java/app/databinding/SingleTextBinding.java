/*
 * Binds a layout whose root is itself a single text view. With no id map and one slot, mapBindings
 * yields only the root, which goes to the superclass. The constructor then clears its tag and
 * marks the binding dirty, and since nothing is bound from variables, a rebind only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends UserGameLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  public SingleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root text view is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    // levelText is assigned by the superclass from slot 0, the root itself.
    this.levelText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and ignores the value.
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
        // Bit 0 alone marks the binding dirty.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
