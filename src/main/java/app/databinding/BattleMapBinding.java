/*
 * Attaches a NavigationBinding to a layout with an array of root views and collects eight views:
 * slots 0 to 3 from binding tags, and slots 4 to 7 from the view ids listed in viewsWithIds. After
 * mapping it clears the tagged views' tags, tags the roots and invalidates. dirtyFlags is the only
 * state, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BattleMapBinding extends NavigationBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array, so slot 4 must match the
    // (ImageView) bindings[4] cast below; a mismatched slot either throws ClassCastException or
    // hands the parent the wrong view.
    viewsWithIds.put(R.id.map_ImageView, 4);
    viewsWithIds.put(R.id.train_TextView, 5);
    viewsWithIds.put(R.id.battle_ImageView, 6);
    viewsWithIds.put(R.id.battle_TextView, 7);
  }

  private long dirtyFlags = -1;

  public BattleMapBinding(DataBindingComponent bindingComponent, View[] root) {
    // 8 is the array length, which must exceed the highest slot used, here 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private BattleMapBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[7], (Guideline) bindings[3], (ImageView) bindings[4], (Guideline) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5]
);
    this.rootLayout.setTag(null);
    this.firstGuideline.setTag(null);
    this.secondGuideline.setTag(null);
    this.innerLayout.setTag(null);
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
