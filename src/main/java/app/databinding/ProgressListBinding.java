/*
 * Abstract binding base for a list with a loading state, keeping the progress bar, a content
 * ConstraintLayout and the list RecyclerView. The constructor takes seven views by position;
 * rootLayout, startItemImageView, endTextView and endItemLayout are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;

/**
 * Binding for a loading list; contentLayout is filled from its own parameter, not rootLayout.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * rootLayout and contentLayout are both ConstraintLayouts, so putting the caller's arguments in
   * the wrong order would place the outer layout in contentLayout with no compile error.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView startItemImageView, ProgressBar loadingProgressBar,
      ConstraintLayout contentLayout, HtmlTextView endTextView, LinearLayout endItemLayout,
      RecyclerView listRecyclerView) {
    // ViewDataBinding is initialized before the three view fields are written.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.contentLayout = contentLayout;
    this.listRecyclerView = listRecyclerView;
  }
}
