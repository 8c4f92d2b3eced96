/*
 * Attaches a LabeledValueBinding to a card layout: a MaterialCardView root found by binding tag in
 * slot 0, and an icon, a count and a name found by id in slots 1 to 3. The card root stays in a
 * private field and has its tag cleared. Afterwards only a dirty flag changes, and executeBindings
 * clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.card.MaterialCardView;

public class ScoreCardBinding extends LabeledValueBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.icon, 1);
    viewsWithIds.put(R.id.count, 2);
    viewsWithIds.put(R.id.name, 3);
  }

  private final MaterialCardView rootCard;

  private long dirtyFlags = -1;

  public ScoreCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes count, icon, then name, so the slots run 2, 1, 3 here; viewsWithIds and
    // this list must change together.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]
);
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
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
        // Every invalidation sets the whole field to 1, so the flag records only that some pass is
        // pending, not which views changed.
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
