/*
 * Exposes six views of the fragment_returning_user_choose_train_battle layout, the avatar and
 * back-arrow images, the train and battle button layouts, the skip text and the loading view, and
 * provides static factories to inflate it. The three-argument inflate supplies DataBindingUtil's
 * default component and calls the four-argument form, where ViewDataBinding.inflateInternal
 * inflates the layout and returns its binding.
 */
package app.databinding2;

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

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public abstract class ReturningUserChooseTrainBattleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final ConstraintLayout battleButtonLayout;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final ConstraintLayout trainButtonLayout;

  /**
   * Subclasses pass twelve views in this fixed order; only six become public fields, so the images
   * and texts inside the button layouts are not exposed by this class.
   */
  protected ReturningUserChooseTrainBattleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView backArrowImage,
      ConstraintLayout battleButtonLayout, ImageView battleImage, TextView battleText,
      TextView buttonSkip, View loadingLayout, ImageView mapImage, HtmlTextView welcomeText,
      HtmlTextView messageText, ConstraintLayout trainButtonLayout, TextView trainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backArrowImage = backArrowImage;
    this.battleButtonLayout = battleButtonLayout;
    this.buttonSkip = buttonSkip;
    this.loadingLayout = loadingLayout;
    this.trainButtonLayout = trainButtonLayout;
  }

  @NonNull
  public static ReturningUserChooseTrainBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturningUserChooseTrainBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_returning_user_choose_train_battle, root, attachToRoot, component);
  }
}
