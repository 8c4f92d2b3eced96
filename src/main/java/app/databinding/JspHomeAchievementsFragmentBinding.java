/*
 * Gives an achievements section typed access to four AchievementIcon views. The short inflate
 * method supplies the default binding component, and the long one inflates the achievements
 * fragment layout and casts the binding. A subclass passes the four icons to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.jsp.home.customview.AchievementIcon;
import com.evsaria.ssp.R;

public abstract class JspHomeAchievementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AchievementIcon firstIcon;

  @NonNull
  public final AchievementIcon fourthIcon;

  @NonNull
  public final AchievementIcon secondIcon;

  @NonNull
  public final AchievementIcon thirdIcon;

  /**
   * The order is first, fourth, second, third, and arguments bind by position. A caller passing
   * the icons in plain order one to four would store the second icon in fourthIcon, the third in
   * secondIcon and the fourth in thirdIcon.
   */
  protected JspHomeAchievementsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AchievementIcon firstIcon, AchievementIcon fourthIcon,
      AchievementIcon secondIcon, AchievementIcon thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @NonNull
  public static JspHomeAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit binding component. The cast fails at run time if the binding
   * created for this layout is not of this type.
   */
  @NonNull
  @Deprecated
  public static JspHomeAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JspHomeAchievementsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jsp_home_achievements, root, attachToRoot, component);
  }
}
