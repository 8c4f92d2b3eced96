/*
 * Concrete binding for item_opponent_text_comment. It walks the inflated tree once, hands the
 * found views to the abstract parent, and keeps a single dirty flag. The layout declares no
 * variables or observables, so a rebind only clears the flag. hasPendingBindings reports work from
 * construction or invalidateAll until the scheduled executeBindings has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ItemOpponentTextCommentBindingImpl extends ItemOpponentTextCommentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
    // five ids need an array of 6, the count passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.sender, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.date, 5);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, so the binding counts as dirty from birth; invalidateAll narrows
   * it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemOpponentTextCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOpponentTextCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it; setRootTag then records this binding on the
    // root so a later bind on that view finds it.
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
    // Every id is accepted and nothing is stored, because the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
