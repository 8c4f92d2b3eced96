/*
 * Exposes the views of a post feed: a toolbar and an empty-state view, both held as nested
 * bindings of included layouts, a floating button, the list of posts and the pull-to-refresh
 * container. The static inflate methods inflate the layout through the data binding runtime and
 * cast the result to this class. The protected constructor is called by the runtime-built subclass
 * and stores each view in a final field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsaria.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding toolbar, HeaderTextBinding emptyView,
      FloatingActionButton floatingButton, View loadingView, RecyclerView postsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.floatingButton = floatingButton;
    this.postsRecyclerView = postsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * This is a nested binding, so the toolbar's own views are reached through the fields of
   * AppBarLayoutBinding rather than directly from here.
   */
  @NonNull
  public final AppBarLayoutBinding toolbar;

  @NonNull
  public final HeaderTextBinding emptyView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_community and casts the binding to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }
}
