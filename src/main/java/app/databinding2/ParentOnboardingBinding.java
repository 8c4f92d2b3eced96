/*
 * Binds the parent onboarding start screen. Seven views, including an image, text views and two
 * actions, map to slots 1 to 7, and with the root ConstraintLayout at 0 the public constructor
 * asks mapBindings for eight slots. The private constructor forwards the views to
 * FragmentOnboardingParentStartBinding in that class's parameter order. No variables are bound, so
 * the single dirty flag only tracks whether the initial or a forced binding pass is still
 * outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public class ParentOnboardingBinding extends FragmentOnboardingParentStartBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboarding_parent_start_image_view, 1);
    sViewsWithIds.put(R.id.onboarding_parent_text_view_parent, 2);
    sViewsWithIds.put(R.id.parent_onboarding_text_head_text_view, 3);
    sViewsWithIds.put(R.id.parent_onboarding_text_body_text_view, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.button_parent_onboarding_start, 6);
    sViewsWithIds.put(R.id.parent_onboarding_start_not_interested_text_view, 7);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ParentOnboardingBinding(DataBindingComponent bindingComponent, View root) {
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ParentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the start button, is the first superclass argument and slot 5 the last, so the casts
    // follow the superclass signature rather than the id table.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
