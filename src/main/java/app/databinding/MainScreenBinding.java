/*
 * Concrete HomeFragmentBinding for a layout rooted in a CoordinatorLayout that holds an AppBar and
 * two FragmentContainerViews. mapBindings places them in slots 1 to 3 of a 4-slot array, with slot
 * 0 as the root. The private constructor passes them up, putting assistant_fragment in slot 3
 * ahead of default_fragment in slot 2 to match the parent's order. No variables or observed fields
 * are handled, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.ssp.R;
import com.evsaria.util.customview.AppBar;

public class MainScreenBinding extends HomeFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.appBar, 1);
    viewIdToIndex.put(R.id.default_fragment, 2);
    viewIdToIndex.put(R.id.assistant_fragment, 3);
  }

  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1l;

  public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the root plus three ids; an id missing from the tree leaves its slot, and so the
    // matching parent field, null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
  }

  private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBar) bindings[1]
        , (FragmentContainerView) bindings[3]
        , (FragmentContainerView) bindings[2]
        );
    // Slot 0 is the root; the cast throws if the layout's root is not a CoordinatorLayout, and its
    // layout tag is cleared once it is held.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a pass of executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id counts as handled, because there is no variable to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
