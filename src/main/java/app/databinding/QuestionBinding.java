/*
 * Holds the views of a question screen, from the navigation and answer buttons to the question
 * recycler, the math view and the loading layout, and keeps only a dirty flag because nothing is
 * bound to variables. The public constructor collects the views into a 20-slot array via
 * mapBindings, and the private one casts each slot into the superclass, tags the root and calls
 * invalidateAll. That call schedules a rebind, and executeBindings completes it by clearing the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class QuestionBinding extends ScrollableMathBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot from 1 to 19, and the private constructor reads the slots by those
    // numbers. Adding an id means adding a slot here, raising the array size passed to mapBindings
    // and inserting the matching cast in the same position.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
    sViewsWithIds.put(R.id.top_guideline, 4);
    sViewsWithIds.put(R.id.middle_guideline, 5);
    sViewsWithIds.put(R.id.bottom_guideline, 6);
    sViewsWithIds.put(R.id.divider_view, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.questions_recycler_view, 9);
    sViewsWithIds.put(R.id.progress_bar, 10);
    sViewsWithIds.put(R.id.icon_image_view, 11);
    sViewsWithIds.put(R.id.questions_layout, 12);
    sViewsWithIds.put(R.id.content_scroll_view, 13);
    sViewsWithIds.put(R.id.skip_button, 14);
    sViewsWithIds.put(R.id.answers_layout, 15);
    sViewsWithIds.put(R.id.math_view, 16);
    sViewsWithIds.put(R.id.toolbar_view, 17);
    sViewsWithIds.put(R.id.confirm_button, 18);
    sViewsWithIds.put(R.id.loading_layout, 19);
  }

  /**
   * Root view from slot 0, used only in the constructor, where its tag is cleared.
   */
  private final View mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the single bit this layout uses.
   */
  private long mDirtyFlags = -1L;

  public QuestionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (View) bindings[7]
        , (MaterialButton) bindings[8]
        , (RecyclerView) bindings[9]
        , (ProgressBar) bindings[10]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (NestedScrollView) bindings[13]
        , (MaterialButton) bindings[14]
        , (LinearLayout) bindings[15]
        , (HorizontalScrollableMathView) bindings[16]
        , (ToolbarView) bindings[17]
        , (MaterialButton) bindings[18]
        , (ConstraintLayout) bindings[19]);
    this.mboundView0 = (View) bindings[0];
    // Clears the plain tag left on the root from the layout once mapping is done; setRootTag then
    // attaches this binding to the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
