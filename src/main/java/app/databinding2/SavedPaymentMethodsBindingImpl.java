/*
 * Binds a CoordinatorLayout root into SavedPaymentMethodsBinding. It holds a loading view, a
 * saved-methods label, a remove layout, a RecyclerView, and add-new-method and continue buttons.
 * No variables are bound. The constructor maps seven slots, stores this binding on the root and
 * calls invalidateAll. The scheduled executeBindings only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class SavedPaymentMethodsBindingImpl extends SavedPaymentMethodsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids fill slots 1 through 6; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.saved_methods_textView, 2);
    sViewsWithIds.put(R.id.remove_layout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.add_new_payment_method_button, 5);
    sViewsWithIds.put(R.id.continue_button, 6);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * -1 makes hasPendingBindings true from construction until the first pass.
   */
  private long dirtyFlags = -1;

  public SavedPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SavedPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order; for example, the first two arguments are
    // the MaterialButtons in slot 5, add_new_payment_method_button, and slot 6, continue_button.
    super(bindingComponent, root, 0,
            (MaterialButton) bindings[5],
            (MaterialButton) bindings[6],
            (View) bindings[1],
            (RecyclerView) bindings[4],
            (LinearLayoutCompat) bindings[3],
            (TextView) bindings[2]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass through requestRebind.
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
      // Clearing the flags is all the pass does, since no view takes a bound value.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true only while a flag set by the field initializer or invalidateAll has not yet
      // been cleared.
      if (dirtyFlags != 0) {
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
