/*
 * Concrete binding for the metrics dialog. A static table assigns each of thirteen view ids a
 * slot, mapBindings fills a fourteen-entry array from the view tree, and the private constructor
 * casts the slots to the parent's parameter types. Nothing is data-bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GmqMetricsDialogBindingImpl extends GmqMetricsDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots run from 1 to 13 in the listed order. Slot 0 holds the ConstraintLayout root, which
    // needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_Button, 1);
    sViewsWithIds.put(R.id.content_Layout, 2);
    sViewsWithIds.put(R.id.metrics_image, 3);
    sViewsWithIds.put(R.id.title_TextView, 4);
    sViewsWithIds.put(R.id.preamble_TextView, 5);
    sViewsWithIds.put(R.id.content_TextView, 6);
    sViewsWithIds.put(R.id.continue_Button, 7);
    sViewsWithIds.put(R.id.guide_title_start, 8);
    sViewsWithIds.put(R.id.guide_btn_start, 9);
    sViewsWithIds.put(R.id.guide_btn_end, 10);
    sViewsWithIds.put(R.id.guide_top, 11);
    sViewsWithIds.put(R.id.guide_start, 12);
    sViewsWithIds.put(R.id.guide_end, 13);
  }

  public GmqMetricsDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 14 is the highest slot, 13, plus one for index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value, because nothing in this binding reads a
    // variable.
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
    // Reads the flag under the same lock that executeBindings and invalidateAll use, so it sees
    // their writes consistently.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private GmqMetricsDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, the fifth
    // argument, guideBtnEnd, takes slot 10 because guide_btn_end was put at 10, and titleText
    // comes last from slot 4. Changing the table above means updating these indices too.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ScrollView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.Button) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[12]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises mDirtyFlags from -1 to 1 and calls requestRebind. The later executeBindings drops the
    // flag to 0, after which hasPendingBindings reports false. It runs last so the first pass is
    // requested only after every field is assigned.
    invalidateAll();
  }

}
