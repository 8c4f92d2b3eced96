/*
 * Binds a frame-layout dialog holding a ComposeView toolbar, two image views, four text views
 * including the timer texts, two buttons, a linear layout and a constraint Group. The constructor
 * maps twelve slots, passes them to the superclass in its own order, clears the frame's tag and
 * marks itself dirty. Nothing is bound from variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class TimerLayoutBinding extends ComposeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Eleven ids fill slots 1 to 11; slot 0 is the root frame.
    viewIds.put(R.id.toolbar_composeView, 1);
    viewIds.put(R.id.imv_power_op, 2);
    viewIds.put(R.id.tv_instruction, 3);
    viewIds.put(R.id.tv_timer_label, 4);
    viewIds.put(R.id.tv_timer, 5);
    viewIds.put(R.id.btn_negative, 6);
    viewIds.put(R.id.btn_positive, 7);
    viewIds.put(R.id.timer_expired_layout, 8);
    viewIds.put(R.id.imv_info, 9);
    viewIds.put(R.id.tv_timer_expired, 10);
    viewIds.put(R.id.timerLayout, 11);
  }

  public TimerLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }
  private TimerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order and several share a type (two buttons, two image views, four
    // text views), so a wrong index here still compiles but wires the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (androidx.compose.ui.platform.ComposeView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      );
    // contentFrame is assigned by the superclass; its tag is cleared after mapping.
    this.contentFrame.setTag(null);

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
    // Accepts any variable id and discards the value.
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
        // Only bit 0 is used; executeBindings sets it back to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
