/*
 * Concrete subclass of DialogGroupVsGroupInfoBinding. The public constructor collects five views
 * with mapBindings, and the private one casts them into the parent's parameter order. Nothing is
 * data-bound, so the binding's state is just dirtyFlags, which invalidateAll raises,
 * executeBindings clears and hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class DontShowDialogBindingImpl extends DialogGroupVsGroupInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // The four ids take slots 1 to 4; slot 0 has no id entry and is where the root
    // ConstraintLayout ends up, according to the casts below.
    viewIdIndexes.put(R.id.panel_view, 1);
    viewIdIndexes.put(R.id.detail_textView, 2);
    viewIdIndexes.put(R.id.dont_show_checkbox, 3);
    viewIdIndexes.put(R.id.proceed_button, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before its first execution.
   */
  private long dirtyFlags = -1L;

  public DontShowDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 5 covers slots 0 through 4, where 4 is the highest index mapped above.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdIndexes));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never makes the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId by returning true, while storing nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so executing only clears the flags, under the lock the
      // other flag methods share.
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
        // A nonzero value makes hasPendingBindings true; requestRebind then schedules
        // executeBindings, which resets the flags to 0.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private  DontShowDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 2 is the detail text, 3 the checkbox, 1 the panel, 0 the root layout and 4 the proceed
    // button, matching viewIdIndexes and the parent constructor's order.
    super(bindingComponent, root, 0
        , (HtmlTextView) bindings[2]
        , (CheckBox) bindings[3]
        , (SspPanelView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (MaterialButton) bindings[4]
        );
    // Only the root layout's tag is cleared before setRootTag links the root view to this binding;
    // the other four views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }

}
