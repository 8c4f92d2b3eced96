/*
 * Gives typed access to the diamond, mastery and star badges of the view_gmq_badge_list layout,
 * and builds the binding from that layout. Both inflate methods reach inflateInternal, and the
 * shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.program.ssp.gmq.customview.GmqBadgeView;
import com.evsaria.ssp.R;

public abstract class ViewGmqBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final GmqBadgeView diamondBadge;

  @NonNull
  public final GmqBadgeView masteryBadge;

  @NonNull
  public final GmqBadgeView starBadge;

  /**
   * Three parameters share the GmqBadgeView type, so any subclass has to keep the diamond,
   * mastery, star order or the badges land in the wrong fields.
   */
  protected ViewGmqBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View bonusItemView, GmqBadgeView diamondBadge, GmqBadgeView masteryBadge,
      GmqBadgeView starBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondBadge = diamondBadge;
    this.masteryBadge = masteryBadge;
    this.starBadge = starBadge;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewGmqBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ViewGmqBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gmq_badge_list, root, attachToRoot, component);
  }
}
