/*
 * Base binding for a layout that mixes classic views with Compose: it holds a progress bar, a
 * RecyclerView and a ComposeView as public final fields, assigned once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ComposeView composeView;

  protected LoadingListBinding(Object component, View root, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, ComposeView composeView) {
    super(component, root, localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }
}
