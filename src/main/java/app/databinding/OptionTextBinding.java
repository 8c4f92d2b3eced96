/*
 * Attaches a MathLayoutBinding to an option layout: a ConstraintLayout root found by binding tag
 * in slot 0, and a math view found by id in slot 1. Here the root itself goes to the parent
 * constructor instead of a private field. The parent's containerLayout then has its tag cleared,
 * and a single dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.ssp.R;

public class OptionTextBinding extends MathLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.optionTextView, 1);
  }

  private long dirtyFlags = -1;

  public OptionTextBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: one for the tagged root and one for optionTextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  private OptionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (HorizontalScrollableMathView) bindings[1]
);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable object is registered, so no field change can mark the
    // binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
