/*
 * Attaches a MathImageBinding to a layout whose root is a NestedScrollView holding an image and a
 * math view. The root is mapped by tag into slot 0 and the two children by id into slots 1 and 2.
 * The scroll view is kept in a private field here rather than passed to the parent. A dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.ssp.R;

public class MediaTextBinding extends MathImageBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.media, 1);
    viewsWithIds.put(R.id.text, 2);
  }

  private final NestedScrollView rootScrollView;

  private long dirtyFlags = -1;

  public MediaTextBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MediaTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (HorizontalScrollableMathView) bindings[2]
);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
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
      // Any nonzero value counts as pending, including the initial -1, though the constructor's
      // invalidateAll replaces it with 1.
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
