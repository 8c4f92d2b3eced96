package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import io.github.kexanie.library.MathView;

public class SspQuestionExplanationBindingImpl extends SspQuestionExplanationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.ok_button, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.math_view, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.explanation, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.video, 8);
    sViewsWithIds.put(R.id.question_layout, 9);
    sViewsWithIds.put(R.id.root, 10);
  }

  private long mDirtyFlags = -1L;

  public SspQuestionExplanationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SspQuestionExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (MathView) bindings[4]
        , (NestedScrollView) bindings[5]
        , (TextView) bindings[6]
        , (HtmlTextView) bindings[7]
        , (VideoView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ConstraintLayout) bindings[10]);
    this.root_.setTag(null);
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
