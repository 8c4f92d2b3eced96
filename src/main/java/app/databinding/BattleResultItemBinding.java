/*
 * Attaches an HtmlInfoBinding2 to one result row and maps seven views: the root from its binding
 * tag into slot 0, and six children by id into slots 1 to 6. The root ConstraintLayout is kept in
 * a private field here rather than passed up. The only state is a dirty flag, which
 * executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;

public class BattleResultItemBinding extends HtmlInfoBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.background_View, 1);
    viewsWithIds.put(R.id.position_TextView, 2);
    viewsWithIds.put(R.id.profile_image, 3);
    viewsWithIds.put(R.id.player_name_TextView, 4);
    viewsWithIds.put(R.id.result_count_TextView, 5);
    viewsWithIds.put(R.id.win_image, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public BattleResultItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private BattleResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by position, so slot 4 (player_name_TextView) comes before slot 2
    // (position_TextView) in the argument list; reordering viewsWithIds means editing these casts
    // too.
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[3], (HtmlTextView) bindings[5], (ImageView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so the row reports pending bindings until the
    // first pass runs.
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
