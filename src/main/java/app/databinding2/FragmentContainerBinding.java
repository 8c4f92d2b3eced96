/*
 * Links a layout whose root is a plain View to the auth bar, fragment container and loading view
 * held by FragmentContainerBindingBase, and binds no data. mapBindings fills a four-slot array,
 * slots 1 to 3 go to the superclass, and slot 0 is kept as the root. invalidateAll then leaves a
 * dirty flag that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.R;
import com.evsaria.util.customview.AuthAppBar;

public class FragmentContainerBinding extends FragmentContainerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_view, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    // Slot 3 is cast only to View, so any view type under loading_layout fits.
    sViewsWithIds.put(R.id.loading_layout, 3);
  }

  /**
   * Typed as View rather than a layout class, so the root may be any view type.
   */
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the three ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AuthAppBar) bindings[1]
        , (FragmentContainerView) bindings[2]
        , (View) bindings[3]);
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
    // Returns false; zero local fields means nothing observable is tracked.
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
