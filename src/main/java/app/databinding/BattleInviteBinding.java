/*
 * Binds an invitation card built on a constraint layout with an OpponentBadgeView, an HtmlTextView
 * and two material buttons. The constructor maps five slots, passes them to the superclass, clears
 * one layout's tag and marks itself dirty. With no variables or observed fields, a rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleInviteBinding extends AcceptedInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 1 to 4 come from these ids; slot 0 is the root, passed on as the constraint layout.
    viewIds.put(R.id.invite_textView, 1);
    viewIds.put(R.id.topic_textView, 2);
    viewIds.put(R.id.badge_view, 3);
    viewIds.put(R.id.proceed_button, 4);
  }

  public BattleInviteBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private BattleInviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (com.evsaria.program.ssp.battle.customview.OpponentBadgeView) bindings[3]
      , (com.evsaria.core.util.customui.HtmlTextView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      );
    this.contentLayout.setTag(null);

    setRootTag(root);
    // Replaces the all-ones initial flag with bit 0 and requests the first rebind.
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
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; hasPendingBindings stays true until executeBindings resets the flag to
        // 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
