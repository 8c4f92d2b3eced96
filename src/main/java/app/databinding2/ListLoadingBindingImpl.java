/*
 * Binds a CoordinatorLayout root that holds a loading view and a RecyclerView into
 * TransactionHistoryBinding. No variables are bound. The constructor maps three slots, stores this
 * binding on the root and calls invalidateAll. The later executeBindings pass just clears
 * dirtyFlags, after which hasPendingBindings is false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class ListLoadingBindingImpl extends TransactionHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * loading_layout takes slot 1 and recyclerView slot 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * -1 marks the binding pending from construction; 0 means the last pass finished.
   */
  private long dirtyFlags = -1;

  public ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 is the root plus the two id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since nothing observable is bound, then the loading view from slot 1
    // and the RecyclerView from slot 2.
    super(bindingComponent, root, 0,
            (View) bindings[1],
            (RecyclerView) bindings[2]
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
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings true; 0x1 is this binding's single flag.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
