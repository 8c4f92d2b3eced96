/*
 * Concrete binding for item_ssp_topic_list. It maps the row once, passes the nine found views to
 * TopicMasteryBinding in slot order, and keeps a dirty flag. No variables or observables exist, so
 * invalidateAll and executeBindings only move the flag between 1 and 0. hasPendingBindings reports
 * whether that scheduled pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class TopicMasteryBindingImpl extends TopicMasteryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parent's constructor order: topic_title is 1 and gold_badge 9, so
    // the array needs 10 entries, the count given to mapBindings.
    sViewsWithIds.put(R.id.topic_title, 1);
    sViewsWithIds.put(R.id.mastery_level, 2);
    sViewsWithIds.put(R.id.topic_button, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.topic_masterybadge, 5);
    sViewsWithIds.put(R.id.mastered_icon, 6);
    sViewsWithIds.put(R.id.bronze_badge, 7);
    sViewsWithIds.put(R.id.silver_badge, 8);
    sViewsWithIds.put(R.id.gold_badge, 9);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Holds -1 until the invalidateAll at the end of the constructor replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public TopicMasteryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TopicMasteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (MaterialButton) bindings[3]
        , (ProgressBar) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This is the last step of construction, so the first rebind is requested only after every
    // field is set.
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
    // The read is synchronized like the writes, so a flag cleared by executeBindings on another
    // thread is seen here.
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
