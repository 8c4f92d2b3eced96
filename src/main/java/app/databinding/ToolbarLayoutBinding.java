/*
 * Gives typed access to a toolbar layout: the root and content ConstraintLayouts, a checkbox, a
 * divider, back and nav images, an action button, an included sub-layout and a custom ToolbarView.
 * A subclass passes the views into the protected constructor. That constructor forwards the
 * binding component, root and field count to ViewDataBinding and keeps nine views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.util.customview.ToolbarView;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView navImageView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Binding for an included sub-layout; its own fields give access to its child views.
   */
  @NonNull
  public final MathImageBinding toolbarInclude;

  /**
   * A custom view type whose behavior lives in ToolbarView, not here.
   */
  @NonNull
  public final ToolbarView toolbar;

  protected ToolbarLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkBox,
      @NonNull TextView titleTextView,
      @NonNull View divider,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView backImageView,
      @NonNull ImageView navImageView,
      @NonNull FrameLayout content,
      @NonNull MaterialButton actionButton,
      @NonNull MathImageBinding toolbarInclude,
      @NonNull View footer,
      @NonNull ToolbarView toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.backImageView = backImageView;
    this.navImageView = navImageView;
    this.actionButton = actionButton;
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
  }
}
