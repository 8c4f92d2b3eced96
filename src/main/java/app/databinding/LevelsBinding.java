/*
 * Binds a layout that holds a ViewPager2, a RecyclerView and a MaterialButton under a
 * ConstraintLayout root, with no variables. The id table gives those views slots 1 to 3, and
 * mapBindings fills a four-slot array. The constructor casts each slot and passes it to the
 * superclass, which holds them as fields. invalidateAll and executeBindings then only set and
 * clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class LevelsBinding extends JourneyContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here must match the indexes the constructor reads. Swapping two entries
    // would cast the wrong view and throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.info_button, 3);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LevelsBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LevelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (RecyclerView) bindings[2]
        , (MaterialButton) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of running it at once. The flag set above is what marks the
    // pass as needed.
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
