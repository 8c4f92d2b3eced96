/*
 * Abstract binding for the item_gmq_past_event layout that exposes a card, an action button, title
 * and date texts and an event image. The constructor takes nine views by position and keeps five;
 * the content layout, the avatar, the divider (typed as Constraints) and the badge image are
 * accepted but not stored. Static inflate overloads build it from the layout, the three-argument
 * one adding the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGmqPastEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView eventImageView;

  /**
   * titleTextView and dateTextView are both TextViews, and badgeImageView and eventImageView are
   * both ImageViews, so only their positions keep each pair apart.
   */
  protected ItemGmqPastEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout contentLayout, MaterialButton actionButton,
      CircleImageView avatarImageView, Constraints divider, TextView titleTextView,
      ImageView badgeImageView, TextView dateTextView, ImageView eventImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.titleTextView = titleTextView;
    this.dateTextView = dateTextView;
    this.eventImageView = eventImageView;
  }

  @NonNull
  public static ItemGmqPastEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGmqPastEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException is thrown if the binding for item_gmq_past_event is not a subclass of
    // this type.
    return (ItemGmqPastEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gmq_past_event, root, attachToRoot, component);
  }
}
