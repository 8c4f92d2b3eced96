/*
 * Binds the challenge invite dialog, which includes two child layouts, a no-friends view and a
 * friends list, under the view at slot 1. mapBindings fills nine slots and creates the included
 * bindings at slots 3 and 4. The constructor hands them to the superclass and registers them as
 * contained bindings. Each lifecycle call is forwarded to the children: hasPendingBindings,
 * invalidateAll and executeBindings cover both of them as well as this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChallengeInviteDialogBinding extends ChallengeAddFriendsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  static {
    // Nine matches the slot count given to mapBindings. setIncludes places the two named layouts
    // under slot 1, with their bindings going to slots 3 and 4 in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"layout_no_friends_challenge", "layout_friends_list_challenge"},
      new int[] {3, 4},
      new int[] {R.layout.layout_no_friends_challenge, R.layout.layout_friends_list_challenge});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_Layout, 2);
    sViewsWithIds.put(R.id.close_dialog_imageview, 5);
    sViewsWithIds.put(R.id.layout, 6);
    sViewsWithIds.put(R.id.inputLayout, 7);
    sViewsWithIds.put(R.id.editText, 8);
  }

  public ChallengeInviteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
    // Flushes both children right after clearing its own flag, so one executeBindings on the
    // dialog also brings the included layouts up to date.
    ViewDataBinding.executeBindingsOn(friendItem);
    ViewDataBinding.executeBindingsOn(friendSearch);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child makes the whole dialog pending, even when this binding's own flag is clear.
    if (friendItem.hasPendingBindings()) {
      return true;
    }
    if (friendSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x4 rather than 0x1. The super call reserves two local fields, and this value
        // leaves bits 0x1 and 0x2 clear.
        mDirtyFlags = 0x4L;
    }
    friendItem.invalidateAll();
    friendSearch.invalidateAll();
    requestRebind();
  }

  private ChallengeInviteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count. Slot 4 is cast to RecyclerPanelBinding and slot 3 to
    // TextIconItemBinding, and both reach the superclass as child bindings.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (RecyclerPanelBinding) bindings[4]
        , (TextIconItemBinding) bindings[3]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Registration happens before invalidateAll, so both children are linked to this binding when
    // the first rebind is requested.
    setContainedBinding(friendSearch);
    setContainedBinding(friendItem);
    contentLayout.setTag(null);
    outerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
