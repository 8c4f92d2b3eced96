/*
 * Binds a layout that includes fragment_gmq_leaderboard as a nested binding alongside a divider
 * and a ComposeView, handing all three to ComposeHostBinding. The nested header binding is
 * registered as contained, so its rebinds are driven by this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's own single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class GmqLeaderboardBinding2 extends ComposeHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under the root (slot 0) and its binding is stored in slot 1, which is why
    // the constructor casts bindings[1] to FragmentGmqLeaderboardBinding. The id'd views take
    // slots 2 and 3, giving the total of 4.
    sIncludes.setIncludes(0,
        new String[] {"fragment_gmq_leaderboard"},
        new int[] {1},
        new int[] {R.layout.fragment_gmq_leaderboard});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.compose_view, 3);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public GmqLeaderboardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GmqLeaderboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentGmqLeaderboardBinding) bindings[1]
        , (View) bindings[2]
        , (ComposeView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Makes headerBar report to this binding, so its changes trigger this binding's rebind rather
    // than a separate one of its own.
    setContainedBinding(this.headerBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Dirtying the child too means the executeBindingsOn call in executeBindings refreshes it in
    // the same pass.
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts as pending here even when this binding's own flag
    // is clear.
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so LiveData observed inside the included layout follows the same
    // lifecycle.
    headerBar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(headerBar);
  }
}
