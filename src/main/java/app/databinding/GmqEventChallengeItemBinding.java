/*
 * Gives a row of a challenge list typed access to its texts, images and root container. Callers
 * create it through the static inflate methods. The three-argument form supplies the library's
 * default binding component and delegates to the four-argument form, which inflates the item
 * layout resource and casts the resulting binding to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class GmqEventChallengeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView actionText;

  /**
   * All seven views are stored. Parameters are positional, so a subclass must pass them in exactly
   * this sequence.
   */
  protected GmqEventChallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
      ImageView avatarImage, TextView nameText, ImageView badgeImage, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.actionText = actionText;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true and a non-null root, the row is added to
   * root. With attachToRoot false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static GmqEventChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one. The cast fails at run time if
   * the binding created for this layout resource is not a subtype of this class.
   */
  @NonNull
  @Deprecated
  public static GmqEventChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GmqEventChallengeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gmq_event_challenge, root, attachToRoot, component);
  }
}
