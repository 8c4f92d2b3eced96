/*
 * Concrete binding for the event list fragment. It maps view ids to array slots, looks the views
 * up once and passes them to the abstract parent's constructor. No variables or observable fields
 * are bound, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GmqEventListFragmentBindingImpl extends GmqEventListFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending before its first pass; any nonzero value means a
   * rebind is due.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is left for the root
    // LinearLayout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.button_create_event, 3);
  }

  public GmqEventListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size must be one more than the highest slot: here 3 + 1 = 4.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private GmqEventListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root view from the lookup, then setRootTag records this binding on
    // root. invalidateAll runs last to request the first pass, which for this binding only resets
    // the dirty flag to 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
