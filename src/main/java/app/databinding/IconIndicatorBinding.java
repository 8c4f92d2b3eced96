/*
 * Fills LayoutLearningAssistantAppbarBinding with five views of an app bar: a CircleImageView for
 * the profile image and four ImageViews. The root is kept privately and tagged with this binding.
 * No variables or observable fields are declared, so the binding cycle is only a dirty bit.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class IconIndicatorBinding extends LayoutLearningAssistantAppbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // profile_image must be a CircleImageView in the layout, since slot 1 is cast to that type;
    // slots 2 to 5 are cast to ImageView.
    sViewsWithIds.put(R.id.profile_image, 1);
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.logo_image, 3);
    sViewsWithIds.put(R.id.icon_image_view, 4);
    sViewsWithIds.put(R.id.indicator_image_view, 5);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public IconIndicatorBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6 covers the root in slot 0 and the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IconIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]);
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
