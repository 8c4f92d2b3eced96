/*
 * Concrete subclass of TestQuestionsBinding. The public constructor collects five views with
 * mapBindings, and the private one casts slots 1 to 4 for the parent and keeps the root
 * CoordinatorLayout from slot 0 itself. No data is bound, so dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class TestQuestionsBindingImpl extends TestQuestionsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // The four ids take slots 1 to 4; slot 0 has no entry here and ends up holding the root
    // CoordinatorLayout, as the cast below shows.
    viewIdIndexes.put(R.id.loading_layout, 1);
    viewIdIndexes.put(R.id.ssp_panel_view, 2);
    viewIdIndexes.put(R.id.test_questions_recyclerview, 3);
    viewIdIndexes.put(R.id.exit_button, 4);
  }

  /**
   * Starts with every bit set, so the binding reports pending work before its first execution.
   */
  private long dirtyFlags = -1L;

  /**
   * The parent declares no field for the root, so this private field holds it in order to clear
   * its tag.
   */
  private final CoordinatorLayout rootLayout;

  public TestQuestionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 5 sizes the array for slots 0 through 4.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdIndexes));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and keeps nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write to views, executing only resets the flags under the shared lock.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value makes hasPendingBindings true; requestRebind schedules executeBindings,
        // which resets the flags to 0.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private  TestQuestionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 4 is the exit button, 1 the loading view, 2 the panel and 3 the RecyclerView, in the
    // parent constructor's order.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (View) bindings[1]
        , (SspPanelView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the root's tag before setRootTag ties the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }

}
