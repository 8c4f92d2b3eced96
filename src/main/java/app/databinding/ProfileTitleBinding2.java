/*
 * Attaches an HtmlContainerBinding to a LinearLayout root that holds a profile image and an
 * HtmlTextView title. The root comes from its binding tag in slot 0, and the two children come by
 * id in slots 1 and 2. All three views go to the parent constructor, so this class keeps only a
 * dirty flag, set to 1 by invalidateAll and reset to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class ProfileTitleBinding2 extends HtmlContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.profile_image, 1);
    viewsWithIds.put(R.id.text_title, 2);
  }

  private long dirtyFlags = -1;

  public ProfileTitleBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ProfileTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the views' real classes; an id that points at another widget type
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (HtmlTextView) bindings[2]
);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
