/*
 * Gives typed access to the views of a content layout with header, body, sidebar and footer
 * includes, two columns and two rows, so callers skip findViewById lookups. A subclass finds the
 * views and passes them all to the protected constructor. That constructor forwards the binding
 * component, root and field count to ViewDataBinding and keeps nine of the views in final fields.
 * Included sub-layouts arrive as binding objects of their own, so their child views are reached
 * through those objects, such as headerInclude's fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, like every field here, so a reference read early stays
   * valid for the life of the binding.
   */
  @NonNull
  public final HtmlContainerBinding headerInclude;

  @NonNull
  public final LinearContainerBinding footerInclude;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final HtmlInfoBinding bodyInclude;

  @NonNull
  public final HtmlContentBinding sidebarInclude;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout bottomRow;

  protected ContentLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull HtmlContainerBinding headerInclude,
      @NonNull LinearContainerBinding footerInclude,
      @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn,
      @NonNull HtmlInfoBinding bodyInclude,
      @NonNull HtmlContentBinding sidebarInclude,
      @NonNull ImageView reportImageView,
      @NonNull HtmlTextView headerTextView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout topRow,
      @NonNull LinearLayout bottomRow,
      @NonNull ImageView backgroundImageView,
      @NonNull HtmlTextView footerTextView,
      @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.bodyInclude = bodyInclude;
    this.sidebarInclude = sidebarInclude;
    this.contentLayout = contentLayout;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
  }
}
