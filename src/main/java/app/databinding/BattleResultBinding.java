/*
 * Fills the nine view fields of BattleResultBindingBase for item_recent_activity. Each id is
 * mapped to a slot, mapBindings finds the views, and the constructor hands slots 1 to 9 to the
 * base in order. It declares no variables, so apart from tagging the root, its binding cycle only
 * sets and clears a dirty flag.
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

public class BattleResultBinding extends BattleResultBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the order of the super arguments: status_text in slot 5 becomes
    // statusText, the fifth view field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subject_name_text, 1);
    sViewsWithIds.put(R.id.subject_icon, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.status_text, 5);
    sViewsWithIds.put(R.id.label_text, 6);
    sViewsWithIds.put(R.id.opponent_image_view, 7);
    sViewsWithIds.put(R.id.opponent_name_text, 8);
    sViewsWithIds.put(R.id.challenge_button, 9);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BattleResultBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BattleResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (MaterialButton) bindings[9]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings is true until executeBindings clears the
    // flag.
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
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
