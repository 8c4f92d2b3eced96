/*
 * Binds the screen shown before topic training begins. Ten views, including the app bar, learner
 * avatar, intro texts and the begin and skip actions, map to slots 1 to 10, and with the root
 * ConstraintLayout at 0 the public constructor requests eleven slots. The private constructor
 * forwards them to FragmentTopicTrainBeginBinding in its parameter order, tags the root and
 * invalidates. No variables or observable fields are bound, so the dirty flag alone tracks whether
 * a pass is owed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.util.customview.AuthAppBar;
import com.google.android.material.button.MaterialButton;

public class TrainBeginBinding extends FragmentTopicTrainBeginBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.avatar_choose_learner_image_view, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.text_topic_train_begin_name, 5);
    sViewsWithIds.put(R.id.text_topic_train_begin_intro_message, 6);
    sViewsWithIds.put(R.id.text_topic_train_begin_ready, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.button_train_now_begin, 9);
    sViewsWithIds.put(R.id.text_topic_train_begin_skip, 10);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public TrainBeginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private TrainBeginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10, the skip view, is cast to MaterialButton and slot 8 to a plain View. Each cast type
    // must match what the layout inflates in that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (AuthAppBar) bindings[2], (ImageView) bindings[3], (MaterialButton) bindings[9], (LinearLayout) bindings[4], (View) bindings[1], (HtmlTextView) bindings[6], (HtmlTextView) bindings[5], (TextView) bindings[7], (MaterialButton) bindings[10], (View) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
