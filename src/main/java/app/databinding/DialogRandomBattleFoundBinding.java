/*
 * Abstract binding for the dialog_random_battle_found layout, exposing an opponent badge view,
 * three BadgeCountView counters, the root ConstraintLayout and a start button. The three-argument
 * inflate supplies the default component and calls the four-argument one, which inflates that
 * layout and casts the result. The concrete subclass fills the constructor from its own bindings
 * array.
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

public abstract class DialogRandomBattleFoundBinding extends ViewDataBinding {
  @NonNull
  public final OpponentBadgeView opponentBadgeView;

  @NonNull
  public final BadgeCountView diamondBadgeView;

  @NonNull
  public final BadgeCountView masteryBadgeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BadgeCountView starBadgeView;

  @NonNull
  public final MaterialButton startBattleButton;

  /**
   * playerFoundTextView is accepted but dropped. Three parameters share the BadgeCountView type,
   * so the diamond, mastery and star badges are told apart only by position:
   * RandomBattleFoundBindingImpl passes slots 4, 3 and 5 for them, in that order.
   */
  protected DialogRandomBattleFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpponentBadgeView opponentBadgeView, BadgeCountView diamondBadgeView,
      BadgeCountView masteryBadgeView, ConstraintLayout rootLayout, TextView playerFoundTextView,
      BadgeCountView starBadgeView, MaterialButton startBattleButton) {
    // Runs first so ViewDataBinding owns the root and field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.opponentBadgeView = opponentBadgeView;
    this.diamondBadgeView = diamondBadgeView;
    this.masteryBadgeView = masteryBadgeView;
    this.rootLayout = rootLayout;
    this.starBadgeView = starBadgeView;
    this.startBattleButton = startBattleButton;
  }

  @NonNull
  public static DialogRandomBattleFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component spares callers from choosing one; attachToRoot keeps its
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomBattleFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException follows if the generated binding for this layout is not a subclass of
    // this type.
    return (DialogRandomBattleFoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_battle_found, root, attachToRoot, component);
  }
}
