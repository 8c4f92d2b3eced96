/*
 * Binds the reward-tab market layout. Three ids map to slots 1 to 3, and the root FrameLayout
 * takes slot 0, giving the four slots the public constructor requests from mapBindings. The views
 * go to FragmentRewardTabBinding. A single dirty flag tracks whether a binding pass is pending,
 * and executeBindings only clears it because no variables or observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class MarketBinding extends FragmentRewardTabBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unavailable_layout, 1);
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.market_RecyclerView, 3);
  }

  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1;

  public MarketBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  /**
   * After the views are forwarded, the root's layout tag is cleared. The root is then tagged with
   * this binding so the binding can be found from the view later, and invalidateAll schedules the
   * first pass.
   */
  private MarketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
