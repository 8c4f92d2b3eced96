/*
 * Keeps direct references to the views of the layout_app_bar layout and offers static factories
 * that inflate that layout into a binding. The three-argument inflate supplies DataBindingUtil's
 * default component and defers to the four-argument form, which has
 * ViewDataBinding.inflateInternal inflate the layout and return the binding tied to it. A subclass
 * constructor locates every view first and passes them in, so each public final field is set once
 * and callers reach the views without searching the tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView navBackImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton navButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircularImageView profilePictureImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are matched by position, so containerLayout and footerLayout, both LinearLayout,
   * would be silently swapped if a subclass passed them in the wrong order.
   */
  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, View divider, ImageView navBackImageView,
      ConstraintLayout contentLayout, MaterialButton navButton, TextView labelText,
      LinearLayout footerLayout, TextView nameText, CircularImageView profilePictureImageView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.navBackImageView = navBackImageView;
    this.contentLayout = contentLayout;
    this.navButton = navButton;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.profilePictureImageView = profilePictureImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, any component set through DataBindingUtil.setDefaultComponent is
    // used for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_bar, root, attachToRoot, component);
  }
}
