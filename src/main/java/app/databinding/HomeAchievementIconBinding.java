/*
 * Base binding for item_home_achievement_icon. It holds a title, two images, the root
 * ConstraintLayout and the binding of a nested layout. Subclasses pass the views in through the
 * constructor, which only stores them, and inflate uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class HomeAchievementIconBinding extends ViewDataBinding {
  public final TextView titleTextView;

  /**
   * A binding rather than a view, so views inside the nested layout are reached through it, not
   * through this class directly.
   */
  public final ConstraintImageBinding iconLayout;

  public final ImageView infoImageView;

  public final ImageView iconImageView;

  public final ConstraintLayout rootLayout;

  /**
   * badgeProgress is accepted but not stored; only its binding is kept, so callers reach that view
   * through iconLayout.
   */
  protected HomeAchievementIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, View badgeProgress,
      ConstraintImageBinding iconLayout, ImageView infoImageView,
      ImageView iconImageView, ConstraintLayout rootLayout) {
    // The field count fixes how many observable fields the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.iconLayout = iconLayout;
    this.infoImageView = infoImageView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
  }

  public static HomeAchievementIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeAchievementIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the tree is added to
    // root first.
    return inflateInternal(inflater, R.layout.item_home_achievement_icon, root, attachToRoot, component);
  }
}
