/*
 * Keeps typed references to the views of a feed screen: a toolbar and a header held as nested
 * bindings, a search-empty text view, a floating button, a list, and an input bar placed between
 * two action bars. The class is abstract and its constructor is protected, so a concrete subclass
 * maps the views and passes each one in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CommunityFeedBinding extends ViewDataBinding {
  /**
   * ViewDataBinding's constructor must run first; the views are then copied into final fields, so
   * they stay fixed for the life of the binding.
   */
  protected CommunityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding toolbar, ThreeViewHeaderBinding header, TextView emptySearchTextView,
      FloatingActionButton floatingButton, View loadingCircle, RecyclerView recyclerView,
      RecyclerListBinding leftActionBar, TextInputBinding inputBar,
      RecyclerListBinding rightActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.header = header;
    this.emptySearchTextView = emptySearchTextView;
    this.floatingButton = floatingButton;
    this.recyclerView = recyclerView;
    this.leftActionBar = leftActionBar;
    this.inputBar = inputBar;
    this.rightActionBar = rightActionBar;
  }

  @NonNull
  public final AppBarLayoutBinding toolbar;

  @NonNull
  public final ThreeViewHeaderBinding header;

  @NonNull
  public final TextView emptySearchTextView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * leftActionBar and rightActionBar share the RecyclerListBinding type, so both expose the same
   * child views through their own fields.
   */
  @NonNull
  public final RecyclerListBinding leftActionBar;

  @NonNull
  public final TextInputBinding inputBar;

  @NonNull
  public final RecyclerListBinding rightActionBar;
}
