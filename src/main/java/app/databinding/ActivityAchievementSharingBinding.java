/*
 * Holds the views of the achievement-sharing screen, each set once by the protected constructor.
 * The static inflate and bind methods go through ViewDataBinding, which picks the concrete binding
 * for the layout and supplies these views. No variables or setters are declared here, so callers
 * set any text, image or theme choice on the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for activity_achievement_sharing.
 */
public abstract class ActivityAchievementSharingBinding extends ViewDataBinding {
  public final TextView subText;

  public final MaterialCardView card;

  public final RadioGroup themeGroup;

  public final RadioButton lightThemeRadio;

  public final RadioButton darkThemeRadio;

  public final MaterialButton shareButton;

  public final ImageView closeButton;

  public final TextView titleText;

  public final TextView message;

  public final ImageView icon;

  public final TextView userName;

  public final ImageView playerImage;

  public final TextView footerText;

  public final View divider;

  public final ImageView appLogo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields by it; the views follow in the same order as the fields.
   */
  protected ActivityAchievementSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subText,
      MaterialCardView card,
      RadioGroup themeGroup,
      RadioButton lightThemeRadio,
      RadioButton darkThemeRadio,
      MaterialButton shareButton,
      ImageView closeButton,
      TextView titleText,
      TextView message,
      ImageView icon,
      TextView userName,
      ImageView playerImage,
      TextView footerText,
      View divider,
      ImageView appLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subText = subText;
    this.card = card;
    this.themeGroup = themeGroup;
    this.lightThemeRadio = lightThemeRadio;
    this.darkThemeRadio = darkThemeRadio;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.message = message;
    this.icon = icon;
    this.userName = userName;
    this.playerImage = playerImage;
    this.footerText = footerText;
    this.divider = divider;
    this.appLogo = appLogo;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityAchievementSharingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement_sharing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout attributes on the layout's root element are not turned into layout
   * parameters.
   */
  public static ActivityAchievementSharingBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_achievement_sharing, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_achievement_sharing instead of inflating a new
   * one.
   */
  public static ActivityAchievementSharingBinding bind(View view) {
    return (ActivityAchievementSharingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_achievement_sharing);
  }
}
