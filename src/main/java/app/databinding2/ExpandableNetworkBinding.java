/*
 * Links a layout with a ConstraintLayout root to the five views held by
 * ExpandableNetworkBindingBase: title, icon, item list, header and arrow. mapBindings fills a
 * six-slot array, and the private constructor casts slots 1 to 5 in id order for the superclass.
 * It keeps slot 0 as the root, then invalidateAll marks the binding dirty. executeBindings only
 * resets the flag, so no data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public class ExpandableNetworkBinding extends ExpandableNetworkBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.icon_image_view, 2);
    sViewsWithIds.put(R.id.items_recycler_view, 3);
    sViewsWithIds.put(R.id.header_layout, 4);
    // The two ImageView slots are 2 and 5, so swapping these ids would give the icon and arrow
    // fields each other's views without any error.
    sViewsWithIds.put(R.id.arrow_image_view, 5);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ExpandableNetworkBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: five ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ExpandableNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root after the layout's tag on the root has been
    // cleared.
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
    // Returns false because zero local fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag; hasPendingBindings reports false from then on until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
