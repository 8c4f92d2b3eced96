/*
 * Binds a player list item with a check box, an avatar, a Constraints helper, a name text and a
 * status icon, and no variables. The id table gives these slots 1 to 5, and mapBindings fills six
 * slots. The constructor hands the cast views to the superclass, then tags the root and queues a
 * first pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class PlayerItemBinding extends ItemBattlePlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The entry for R.id.constraints is cast to androidx Constraints, so the view with that id
    // must be of that class in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_check_box, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.constraints, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.status_icon, 5);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public PlayerItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ImageView) bindings[2]
        , (Constraints) bindings[3]
        , (TextView) bindings[4]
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
    // With nothing to bind, a pass only clears the flag. hasPendingBindings then returns false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
