/*
 * Binds the TabLayout and ViewPager2 of a subscription home screen, inside a LinearLayout root, to
 * SubscriptionHomeBinding. mapBindings builds a three-slot array: the root in slot 0 from its
 * binding tag, the tab layout in slot 1 and the pager in slot 2. The private constructor passes
 * the pager and tab layout up, keeps the root privately, and schedules the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public class SubscriptionHomeBindingImpl extends SubscriptionHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.pager, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SubscriptionHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id reports true, though nothing is stored and no flag changes.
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
      if(dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private SubscriptionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The pager from slot 2 precedes the tab layout from slot 1 to match the superclass parameter
    // order.
    super(bindingComponent, root, 0, (ViewPager2) bindings[2], (TabLayout) bindings[1] );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
