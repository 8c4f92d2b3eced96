/*
 * Binds a row layout with a root layout, a title, a divider, an image-label area, an image, a
 * subtitle, an action button and an icon, and no variables. The id table gives those views slots 1
 * to 8. The constructor casts them and passes them to the superclass in that order, and the rebind
 * methods only track a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayerRowBindingImpl extends ProfileStatusBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.divider, 3);
    // Slot 4 is passed on as a plain View, so this code places no constraint on its actual class
    // in the layout.
    sViewsWithIds.put(R.id.image_label_layout, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.action_button, 7);
    sViewsWithIds.put(R.id.icon, 8);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public PlayerRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PlayerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[7]
        , (ImageView) bindings[8]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the lock shared with hasPendingBindings and executeBindings, so no reader sees
    // a partly written long.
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
