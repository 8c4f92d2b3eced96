/*
 * Holds a refreshable list screen's toolbar and empty state as nested bindings of included
 * layouts, alongside the recycler view and its SwipeRefreshLayout, all as final fields set once by
 * the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  public final AppBarLayoutBinding toolbar;

  public final RecyclerView listRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding, so the empty-state views are reached through its own fields.
   */
  public final MessageInputBinding emptyStateView;

  /**
   * The additionalFooterView argument is not stored.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding toolbar, View additionalFooterView, RecyclerView listRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, MessageInputBinding emptyStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listRecyclerView = listRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyStateView = emptyStateView;
  }
}
