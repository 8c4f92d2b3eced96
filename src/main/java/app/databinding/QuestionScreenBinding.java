/*
 * Concrete BattleReviewDialogBinding for a question layout rooted in a ConstraintLayout: a panel
 * view, a scrolling question container, a math text view, an option RecyclerView and a done
 * button. The public constructor maps them to slots 1 to 5 of a 6-slot array. The private
 * constructor reorders them for the parent, so done_button in slot 5 is passed first. With no
 * variables or observed fields, the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class QuestionScreenBinding extends BattleReviewDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 5 follow the order of the puts, not the parent's parameter order; slot 0 is kept
   * for the root.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.ssp_panel_view, 1);
    viewIdToIndex.put(R.id.question_container, 2);
    viewIdToIndex.put(R.id.text, 3);
    viewIdToIndex.put(R.id.option_recyclerview, 4);
    viewIdToIndex.put(R.id.done_button, 5);
  }

  /**
   * Kept privately because the parent exposes no root field.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first, so a rebind already reads as pending.
   */
  private long dirtyFlags = -1l;

  public QuestionScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
  }

  private QuestionScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (RecyclerView) bindings[4]
        , (NestedScrollView) bindings[2]
        , (SspPanelView) bindings[1]
        , (HorizontalScrollableMathView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Slot 0 is the root found by mapBindings; its layout tag is cleared once the view is held.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist; the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // False only after executeBindings has set the flag to 0.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
