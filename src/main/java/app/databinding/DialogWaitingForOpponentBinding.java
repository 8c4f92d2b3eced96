/*
 * Gives typed access to a waiting-for-opponent dialog: an opponent badge, title and subtitle
 * texts, an action button and three badge counters inside the root layout. Instances come from the
 * two inflate methods, which both reach inflateInternal with dialog_waiting_for_opponent. The
 * shorter method fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.battle.customview.OpponentBadgeView;
import com.evsaria.program.ssp.util.customview.BadgeCountView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogWaitingForOpponentBinding extends ViewDataBinding {
  @NonNull
  public final OpponentBadgeView opponentBadge;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * The three counters share the BadgeCountView type and differ only by their first, second and
   * third names.
   */
  @NonNull
  public final BadgeCountView firstBadgeCount;

  @NonNull
  public final BadgeCountView secondBadgeCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BadgeCountView thirdBadgeCount;

  @NonNull
  public final TextView subtitleText;

  /**
   * Three BadgeCountView and two TextView parameters share types, so any subclass has to keep this
   * exact order. A swap compiles silently but binds the wrong counter or text.
   */
  protected DialogWaitingForOpponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OpponentBadgeView opponentBadge, MaterialButton actionButton,
      CircleImageView opponentImage, TextView titleText, BadgeCountView firstBadgeCount,
      BadgeCountView secondBadgeCount, ConstraintLayout rootLayout,
      BadgeCountView thirdBadgeCount, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opponentBadge = opponentBadge;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.firstBadgeCount = firstBadgeCount;
    this.secondBadgeCount = secondBadgeCount;
    this.rootLayout = rootLayout;
    this.thirdBadgeCount = thirdBadgeCount;
    this.subtitleText = subtitleText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static DialogWaitingForOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit binding component through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogWaitingForOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_waiting_for_opponent, root, attachToRoot, component);
  }
}
