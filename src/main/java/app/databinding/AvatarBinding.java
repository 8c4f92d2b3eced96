/*
 * Attaches a WaitingRoomPlayerBinding to a layout inflated as an array of root views, mapping four
 * tagged views and keeping a single dirty flag. The constructor maps the views, clears their tags,
 * tags the roots and then invalidates. executeBindings only resets the flag, since no variable or
 * observed field updates any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBinding extends WaitingRoomPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1;

  public AvatarBinding(DataBindingComponent bindingComponent, View[] root) {
    // The parent keeps root[0] as its root, while setRootTag below tags every entry of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private AvatarBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (ImageView) bindings[0], (TextView) bindings[3], (CircleImageView) bindings[1], (Constraints) bindings[2]
);
    // Clears the binding tags that mapBindings matched on, so these views carry no stale marker.
    this.playerImageView.setTag(null);
    this.nameText.setTag(null);
    this.playerAvatar.setTag(null);
    this.constraints.setTag(null);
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
