/*
 * Abstract binding for an opponent badge view that exposes a badge icon, name and level texts, a
 * root layout and a circular profile image as final fields. The two static inflate methods build
 * it from the badge layout resource; the shorter one passes the default DataBindingUtil component
 * to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OpponentBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIconImageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView profileImageView;

  /**
   * nameText and levelText share a type, so subclasses must keep their order, since a swap passes
   * every cast.
   */
  protected OpponentBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIconImageView, TextView nameText, TextView levelText, ConstraintLayout root,
      CircleImageView profileImageView, ImageView frameImage, Constraints constraints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIconImageView = badgeIconImageView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.root = root;
    this.profileImageView = profileImageView;
  }

  @NonNull
  public static OpponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_opponent_badge, root, attachToRoot, component);
  }
}
