/*
 * Binds a layout with a root View and seven id'd children: two ConstraintLayouts, an ImageView, a
 * ProgressBar, an HtmlTextView, a LinearLayout and a RecyclerView. They reach the superclass in
 * the order of their slot numbers. The public constructor has mapBindings resolve an eight-slot
 * array from the id table. The private constructor casts each slot, clears the root's plain tag,
 * attaches itself with setRootTag and marks itself dirty. There are no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class TopicBinding extends ProgressListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a fixed slot from 1 to 7. These numbers are the indices the private constructor
    // reads, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.start_item_image_view, 2);
    sViewsWithIds.put(R.id.loading_progress_bar, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.end_text_view, 5);
    sViewsWithIds.put(R.id.end_item_layout, 6);
    sViewsWithIds.put(R.id.list_recycler_view, 7);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public TopicBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: index 0 for the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in order: 1 root_layout and 4 content_layout as ConstraintLayout, 2 the start
    // ImageView, 3 the ProgressBar, 5 the HtmlTextView, 6 the LinearLayout and 7 the RecyclerView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (HtmlTextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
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
