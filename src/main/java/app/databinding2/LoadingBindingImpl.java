/*
 * Binds a CoordinatorLayout root with a single loading view into LoadingBinding2. No variables are
 * bound. The constructor maps the two slots, attaches the binding to the root and calls
 * invalidateAll. The requested pass only resets dirtyFlags, so hasPendingBindings flips from true
 * to false once it runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class LoadingBindingImpl extends LoadingBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // loading_layout is the only id'd view, in slot 1.
    sViewsWithIds.put(R.id.loading_layout, 1);
  }

  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1;

  public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root in slot 0 and the loading view in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (View) bindings[1]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // True from construction until the first executeBindings sets the flags to 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
