/*
 * Concrete binding for a market screen. Its root ConstraintLayout holds a loading view, a list, a
 * balance label, and a scrolling content area with a phone-number input, title, description,
 * action button, icon, success message and done button. It also holds one included
 * layout_no_market_place layout. The included part has its own binding, so each lifecycle step
 * here is forwarded to unavailableLayout: invalidation, pending-work checks, the lifecycle owner
 * and execution. This binding's own dirty flag covers only its layout, which has no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

public class MarketPlaceBinding extends FragmentMarketTabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: the root at 0, the included layout at 1, and the eleven ids below at 2
    // through 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Declares that the view in slot 0 holds one include, whose binding lands in slot 1 and is
    // inflated from layout_no_market_place; the string is the include's tag name used to match it
    // during mapping.
    sIncludes.setIncludes(0,
        new String[] {"layout_no_market_place"},
        new int[] {1},
        new int[] {R.layout.layout_no_market_place});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.balance_text_view, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.phone_number_layout, 6);
    sViewsWithIds.put(R.id.title_text_view, 7);
    sViewsWithIds.put(R.id.description_text_view, 8);
    sViewsWithIds.put(R.id.action_button, 9);
    sViewsWithIds.put(R.id.icon_image_view, 10);
    sViewsWithIds.put(R.id.success_message, 11);
    sViewsWithIds.put(R.id.done_button, 12);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MarketPlaceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MarketPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (ScrollView) bindings[5]
        , (GuidelineBinding) bindings[1]
        , (PhoneNumberTextInputLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (MaterialButton) bindings[9]
        , (ImageView) bindings[10]
        , (HtmlTextView) bindings[11]
        , (MaterialButton) bindings[12]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers unavailableLayout as a child, so its rebinds are driven through this binding.
    setContainedBinding(this.unavailableLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so one call marks the whole screen dirty.
    unavailableLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // True when either level still owes a rebind; the child is checked only once this binding's
    // own flag is clear.
    if (unavailableLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData bound inside the included layout follow the same
    // lifecycle as the screen.
    unavailableLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending bindings in the same pass, after the parent's flag is cleared.
    executeBindingsOn(unavailableLayout);
  }
}
