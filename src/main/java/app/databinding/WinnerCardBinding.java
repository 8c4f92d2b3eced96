/*
 * Binds a card layout whose root is kept as a plain View. Nine id'd children are passed to the
 * superclass: a CardView, a ConstraintLayout, a MaterialButton, a CircleImageView, a Constraints
 * view, two TextViews and two ImageViews. The static table assigns each id a slot from 1 to 9.
 * mapBindings builds a ten-slot array from it, and the private constructor casts every slot in the
 * superclass's parameter order. There are no variables, so rebinding only clears the dirty flag
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

public class WinnerCardBinding extends ItemGmqPastEventBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here are the indices the private constructor reads, from card_view at 1 to
    // event_image_view at 9. Reordering entries means reordering the casts too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.action_button, 3);
    sViewsWithIds.put(R.id.avatar_image_view, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.title_text_view, 6);
    sViewsWithIds.put(R.id.badge_image_view, 7);
    sViewsWithIds.put(R.id.date_text_view, 8);
    sViewsWithIds.put(R.id.event_image_view, 9);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public WinnerCardBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots hold the root at index 0 plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WinnerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order: 1 CardView, 2 ConstraintLayout, 3 MaterialButton, 4 CircleImageView, 5 the divider as
    // Constraints, 6 title TextView, 7 badge ImageView, 8 date TextView, 9 event ImageView.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (MaterialButton) bindings[3]
        , (CircleImageView) bindings[4]
        , (Constraints) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
