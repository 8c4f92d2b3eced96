/*
 * Concrete binding for a toolbar layout with a back button, title, points text, profile image,
 * progress bar and two badges, passed to ClassicToolbarBinding in slot order. Construction maps
 * the tree once, clears the root tag, stores this binding on the root and schedules a first
 * rebind. Since the layout has no variables, that rebind only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.programs.ssp.customview.ClassicToolbarBadge;
import com.evsaria.util.image.CircularImageView;

public class ToolbarProfileBinding extends ClassicToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow these ids; the two ClassicToolbarBadge views take slots 2 and 6, so
    // their positions in the constructor below decide which field receives mastery_badge and which
    // stars_badge.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.mastery_badge, 2);
    sViewsWithIds.put(R.id.points_text, 3);
    sViewsWithIds.put(R.id.profile_image_view, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.stars_badge, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public ToolbarProfileBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ToolbarProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ClassicToolbarBadge) bindings[2]
        , (TextView) bindings[3]
        , (CircularImageView) bindings[4]
        , (ProgressBar) bindings[5]
        , (ClassicToolbarBadge) bindings[6]
        , (TextView) bindings[7]);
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
    // No observable fields are registered, so no field change ever triggers a rebind.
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
