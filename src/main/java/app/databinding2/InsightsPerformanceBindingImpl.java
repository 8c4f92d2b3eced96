package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.card.MaterialCardView;

public class InsightsPerformanceBindingImpl extends InsightsPerformanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.performance_image, 1);
    sViewsWithIds.put(R.id.guideline2, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.line_view, 4);
    sViewsWithIds.put(R.id.insights_list, 5);
    sViewsWithIds.put(R.id.insights_text, 6);
    sViewsWithIds.put(R.id.thumb_image, 7);
    sViewsWithIds.put(R.id.mcv, 8);
    sViewsWithIds.put(R.id.content_group, 9);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public InsightsPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InsightsPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (MaterialCardView) bindings[8]
        , (Group) bindings[9]);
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
