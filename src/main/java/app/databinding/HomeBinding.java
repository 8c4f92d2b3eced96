/*
 * Binds the home screen, a CoordinatorLayout holding a loading view, a greeting text and several
 * custom cards and buttons, into eight slots. mapBindings places the IDs at slots 1 to 7 and the
 * root at slot 0. The private constructor hands slots 1 to 7 to the superclass in its own order
 * and keeps slot 0 as coordinatorLayout. No variables or observed fields are bound, so the dirty
 * flag is the only state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.program.ssp.home.util.customview.GmqActivitiesCardView;
import com.evsaria.program.ssp.home.util.customview.LastVisitView;
import com.evsaria.program.ssp.home.util.customview.SspMissionCardView;
import com.evsaria.program.ssp.home.util.customview.SspNavigationButton;
import com.evsaria.program.ssp.home.util.customview.SubscriptionCardView;
import com.evsaria.ssp.R;

public class HomeBinding extends HomeDefaultFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Every read and write of this flag happens under synchronized(this), so hasPendingBindings sees
   * a consistent value across threads.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 1);
    sViewsWithIds.put(R.id.greetings_TextView, 2);
    sViewsWithIds.put(R.id.subscription_cardView, 3);
    sViewsWithIds.put(R.id.mission_cardView, 4);
    sViewsWithIds.put(R.id.navigation_button, 5);
    sViewsWithIds.put(R.id.last_visit_view, 6);
    sViewsWithIds.put(R.id.gmq_cardView, 7);
  }

  public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is one more than the highest ID slot, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

  /**
   * Checks only this binding's own flag, because none of the mapped custom views is a child
   * binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * requestRebind schedules executeBindings rather than running it at once, so the flag stays 0x1
   * until then.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7, the activities card, goes first and slot 3, the subscription card, goes last.
    super(bindingComponent, root, 0
        , (GmqActivitiesCardView) bindings[7]
        , (HtmlTextView) bindings[2]
        , (LastVisitView) bindings[6]
        , (View) bindings[1]
        , (SspMissionCardView) bindings[4]
        , (SspNavigationButton) bindings[5]
        , (SubscriptionCardView) bindings[3]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
