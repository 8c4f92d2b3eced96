/*
 * Connects a layout with a content view, a frame layout, a scroll view and a background view to
 * JourneyFragmentBinding. The public constructor maps the views into a 5-slot array via
 * mapBindings. The private constructor casts slots 1 to 4, clears the root tag, attaches itself to
 * the root and invalidates; a later executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class ScrollContainerBindingImpl extends JourneyFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    // content_view and background are both passed as plain View, in slots 1 and 4, so their order
    // here decides which superclass argument receives which view.
    sViewsWithIds.put(R.id.background, 4);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public ScrollContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScrollContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FrameLayout) bindings[2]
        , (ScrollView) bindings[3]
        , (View) bindings[4]);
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
    // Without this call the flag would be set but no pass scheduled, so hasPendingBindings would
    // keep returning true until bindings were executed some other way.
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
