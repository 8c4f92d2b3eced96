/*
 * Binds a battle player's row built from R.layout.layout_battle_user_and_scores: user name, score
 * and total score texts, a profile image and a circular winner background. The inflate methods
 * create it, and a concrete subclass passes the views to the constructor, which keeps five of
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutBattleUserAndScoresBinding extends ViewDataBinding {

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final ImageView profileImageView;

  /**
   * A CircleImageView from the hdodenhof library, so it draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView winnerBackgroundImageView;

  @NonNull
  public final TextView totalScoreTextView;

  /**
   * The first CircleImageView parameter, named barrier, is not stored. Only winnerBackgroundImageView keeps
   * a CircleImageView.
   */
  protected LayoutBattleUserAndScoresBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull CircleImageView barrier,
      @NonNull TextView userNameTextView,
      @NonNull TextView scoreTextView,
      @NonNull ImageView profileImageView,
      @NonNull CircleImageView winnerBackgroundImageView,
      @NonNull TextView totalScoreTextView) {
    super(bindingComponent, root, localFieldCount);
    this.userNameTextView = userNameTextView;
    this.scoreTextView = scoreTextView;
    this.profileImageView = profileImageView;
    this.winnerBackgroundImageView = winnerBackgroundImageView;
    this.totalScoreTextView = totalScoreTextView;
  }

  /**
   * Fills in DataBindingUtil's default component. Each call inflates a new tree, so the layout can
   * be inflated once per player, with a separate binding for each.
   */
  @NonNull
  public static LayoutBattleUserAndScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBattleUserAndScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_battle_user_and_scores, parent,
        attachToParent, component);
  }
}
