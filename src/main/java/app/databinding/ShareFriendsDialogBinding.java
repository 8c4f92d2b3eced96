/*
 * Concrete ChallengeInviteBinding for a dialog layout rooted in a ConstraintLayout, with close and
 * share images, a share-link text, two more texts, an inner layout and an add-friends button. The
 * public constructor maps seven ids into slots 1 to 7 of an 8-slot array. The private constructor
 * casts each slot and hands them up in the parent's order. With no variables or observed fields,
 * the dirty flag only records whether a rebind is pending.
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

public class ShareFriendsDialogBinding extends ChallengeInviteBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots follow the order of these puts; the parent's order differs, so button_add_friends in
   * slot 7 is passed first.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.close_dialog_imageview, 1);
    viewIdToIndex.put(R.id.textView3, 2);
    viewIdToIndex.put(R.id.textView9, 3);
    viewIdToIndex.put(R.id.layout, 4);
    viewIdToIndex.put(R.id.share_link, 5);
    viewIdToIndex.put(R.id.share_dialog_imageview, 6);
    viewIdToIndex.put(R.id.button_add_friends, 7);
  }

  /**
   * Kept privately because the parent has no field for the root.
   */
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1l;

  public ShareFriendsDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus seven ids; an id absent from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
  }

  private ShareFriendsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in the layout, or a ClassCastException is thrown during
    // construction.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 holds the root; its layout tag is cleared once the view is stored.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so any id is reported as handled and the value is ignored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; the pass only clears the flag under the same lock as
        // invalidateAll.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
