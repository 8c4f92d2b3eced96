/*
 * Binds a constraint layout that holds one image view. The constructor maps two slots, hands both
 * to the superclass, clears the root's tag and marks itself dirty. With no variables or observed
 * fields, a rebind only resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ImageViewBinding extends ConstraintImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Only the image view is found by id, in slot 1; slot 0 is the root.
    viewIds.put(R.id.imageView, 1);
  }

  public ImageViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both slots go to the superclass, root first, with a local field count of 0.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    this.rootLayout.setTag(null);

    // setRootTag links this binding to the root view so it can be looked up from that view later.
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
        // Bit 0 is the only flag in use; executeBindings resets it to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
