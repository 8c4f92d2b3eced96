/*
 * Binds a dialog layout's loading symbol, accepted text view and battle button to typed fields,
 * for a layout with no variables or expressions to evaluate. The public constructor has the
 * library map the view tree into an array, and the private one passes each slot to the superclass
 * by index. One dirty-flag word records whether a bind pass is still owed: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class AcceptedBattleBindingImpl extends DialogBattleRematchReadyBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.loading_symbol, 1);
    viewsWithIds.put(R.id.accepted_textView, 2);
    viewsWithIds.put(R.id.battle_button, 3);
  }

  public AcceptedBattleBindingImpl(DataBindingComponent component, View root) {
    // The array holds 4 slots: index 0 for the root plus indices 1 to 3 from viewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewsWithIds));
  }

  private AcceptedBattleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (TextView)bindings[2], (MaterialButton)bindings[3], (ImageView)bindings[1], (ConstraintLayout)bindings[0]);
    this.containerLayout.setTag(null);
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
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
