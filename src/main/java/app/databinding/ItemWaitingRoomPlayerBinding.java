/*
 * Fills WaitingRoomPlayerItemBinding with a WaitingRoomPlayerView and four BadgeCountViews found
 * by id, and keeps the ConstraintLayout root. It has no variables or observable fields, so its
 * binding cycle is limited to one dirty bit. That bit is set by the constructor and invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings. The custom views are filled by
 * other code through the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.BadgeCountView;
import com.evsaria.program.ssp.util.customview.WaitingRoomPlayerView;
import com.evsaria.ssp.R;

public class ItemWaitingRoomPlayerBinding extends WaitingRoomPlayerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    // The badge slots run second, first, third, fourth, so the parent constructor receives
    // second_badge_view before first_badge_view. Renumbering these lines changes which parent
    // field holds which badge.
    sViewsWithIds.put(R.id.second_badge_view, 2);
    sViewsWithIds.put(R.id.first_badge_view, 3);
    sViewsWithIds.put(R.id.third_badge_view, 4);
    sViewsWithIds.put(R.id.fourth_badge_view, 5);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemWaitingRoomPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWaitingRoomPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WaitingRoomPlayerView) bindings[1]
        , (BadgeCountView) bindings[2]
        , (BadgeCountView) bindings[3]
        , (BadgeCountView) bindings[4]
        , (BadgeCountView) bindings[5]);
    // The cast assumes the layout's top element is a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
