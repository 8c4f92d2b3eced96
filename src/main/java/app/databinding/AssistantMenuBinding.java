/*
 * Binds a layout with no variables. Its only work is to find three views, hand them to
 * AssistantToolbarBinding, and keep a dirty flag that each binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.AssistantMenuView;
import com.evsaria.ssp.R;

public class AssistantMenuBinding extends AssistantToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so 4 slots
    // are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.assistant_menu, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.label_text_view, 3);
  }

  private final View mboundView0;

  /**
   * Starts with every bit set, so the first check reports pending bindings; invalidateAll narrows
   * it to one bit.
   */
  private long mDirtyFlags = -1L;

  public AssistantMenuBinding(DataBindingComponent bindingComponent, View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AssistantMenuBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Slots 1 to 3 become the menu, the back image and the label, in the order their ids were
    // registered.
    super(bindingComponent, root[0], 0
        , (AssistantMenuView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]);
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
    // Reports every variable as handled without storing it.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
