/*
 * Attaches a LoadingListBinding to a tournament prizes screen. A ConstraintLayout root comes by
 * binding tag in slot 0, and a ComposeView, a progress bar and a RecyclerView come by id in slots
 * 1 to 3. The root is kept privately and its tag is cleared after mapping. A dirty flag is the
 * only state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public class TournamentPrizesBinding extends LoadingListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_tournament_prizes, 1);
    viewsWithIds.put(R.id.progressbar, 2);
    viewsWithIds.put(R.id.rv_tournament_prize, 3);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public TournamentPrizesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private TournamentPrizesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 3, 1 to fit the parent's order: progress bar, list, then ComposeView.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (ComposeView) bindings[1]
);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Clearing under the lock pairs with hasPendingBindings and invalidateAll, which read and
      // write the flag under the same monitor.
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
