/*
 * Abstract binding base for a list screen with a RecyclerView, a SwipeRefreshLayout and two
 * included bindings, emptyState and loadingOverlay. It has no inflate helpers, so only subclasses
 * create it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayoutBinding emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MessageInputBinding loadingOverlay;

    /**
     * emptyState is typed as AppBarLayoutBinding and loadingOverlay as MessageInputBinding. The
     * loadingLayout view is received but not stored.
     */
    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutBinding emptyState
        , View loadingLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , MessageInputBinding loadingOverlay
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loadingOverlay = loadingOverlay;
    }
}
