/*
 * Binds the settings screen, whose app bar, toolbar, back button, header text and list take slots
 * 1 to 5, with the root ConstraintLayout at 0, so mapBindings is asked for six slots. The private
 * constructor forwards the views to AppBarListBinding, clears the root's layout tag, tags the root
 * with this binding and invalidates so a first pass is scheduled. With no variables, that pass
 * only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingsBinding extends AppBarListBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar_settings, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.header_text, 4);
    sViewsWithIds.put(R.id.followers_list, 5);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    // Sets bit 0, the only flag this binding uses. The flag is written under the lock, and the
    // rebind is requested after the lock is released.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
