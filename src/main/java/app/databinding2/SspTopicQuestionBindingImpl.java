package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class SspTopicQuestionBindingImpl extends SspTopicQuestionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_image, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.question_image, 3);
    sViewsWithIds.put(R.id.continue_button, 4);
    sViewsWithIds.put(R.id.question_title, 5);
    sViewsWithIds.put(R.id.loading_progress, 6);
    sViewsWithIds.put(R.id.question_text, 7);
    sViewsWithIds.put(R.id.vertical_dynamic_flipper, 8);
    sViewsWithIds.put(R.id.topic_image, 9);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public SspTopicQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SspTopicQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Group) bindings[2]
        , (ImageView) bindings[3]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[7]
        , (AdapterViewFlipper) bindings[8]
        , (ImageView) bindings[9]);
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
