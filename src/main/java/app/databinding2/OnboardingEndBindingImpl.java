/*
 * Binds the views of an onboarding end screen to the OnboardingParentEndBinding superclass.
 * mapBindings fills a seven-slot array, the ConstraintLayout root in slot 0, found by its tag, and
 * six id'd views in slots 1 to 6; the private constructor casts them into the superclass
 * parameters and keeps the root privately. As no variables or observable fields exist, the methods
 * below only keep the pending-rebind flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public class OnboardingEndBindingImpl extends OnboardingParentEndBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button_onboarding_end_image_view, 1);
    sViewsWithIds.put(R.id.onboarding_parent_end_image_view_avatar, 2);
    sViewsWithIds.put(R.id.onboarding_parent_home_text_view_heading, 3);
    sViewsWithIds.put(R.id.parent_onboarding_end_text_head_text_view, 4);
    sViewsWithIds.put(R.id.parent_onboarding_end_button, 5);
    sViewsWithIds.put(R.id.parent_onboarding_end_need_more_info_text_view, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public OnboardingEndBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered and the local field count passed up is 0, so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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

  private OnboardingEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button at slot 5 comes before the text at slot 6 and the heading at slot 4 comes last,
    // so indexes follow the static block, not the argument position.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (Button) bindings[5], (HtmlTextView) bindings[6], (TextView) bindings[4] );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
