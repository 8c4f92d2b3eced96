/*
 * Binds a four-panel layout built from four includes of item_ssp_home_badge_count. Each include
 * becomes its own LabeledValueBinding, passed to FourPanelBinding as itemOne to itemFour. This
 * binding has no variables or observed fields of its own; its job is to coordinate the children.
 * It registers each child as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings fan out to all four in the same fixed order after handling its own dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class HomeBadgeBinding extends FourPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // All four includes hang under the root at slot 0 and land in slots 1 to 4, so
    // IncludedLayouts(5) and the mapBindings size 5 both count the root plus four children. The
    // layout name repeats because each include is a separate instance with its own binding.
    sIncludes.setIncludes(0,
        new String[] {"item_ssp_home_badge_count", "item_ssp_home_badge_count", "item_ssp_home_badge_count", "item_ssp_home_badge_count"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.item_ssp_home_badge_count, R.layout.item_ssp_home_badge_count, R.layout.item_ssp_home_badge_count, R.layout.item_ssp_home_badge_count});
    // Null because the layout has no id'd views other than the includes.
    sViewsWithIds = null;
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public HomeBadgeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LabeledValueBinding) bindings[1]
        , (LabeledValueBinding) bindings[2]
        , (LabeledValueBinding) bindings[3]
        , (LabeledValueBinding) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Each child becomes contained so that a change inside it triggers this binding's rebind,
    // which then reaches it through executeBindingsOn.
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    setContainedBinding(this.itemFour);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    itemFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns on the first child with pending work, so later children are not queried once one
    // reports true.
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    if (itemFour.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemFour.setLifecycleOwner(lifecycleOwner);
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
    // Runs each child's pending bindings during this pass, after this binding's own flag has
    // already been cleared.
    executeBindingsOn(itemOne);
    executeBindingsOn(itemTwo);
    executeBindingsOn(itemThree);
    executeBindingsOn(itemFour);
  }
}
