/*
 * Entry points for icon_mastery_badge_count bindings. Each of the three static methods asks
 * ViewDataBinding, with the default binding component, to inflate or bind that layout, and returns
 * the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for icon_mastery_badge_count.
 */
public abstract class CountBadgeBindingBase extends ViewDataBinding {
  protected CountBadgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Either way, root supplies the
   * layout params.
   */
  public static CountBadgeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_mastery_badge_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CountBadgeBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.icon_mastery_badge_count, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CountBadgeBindingBase bind(View view) {
    return (CountBadgeBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.icon_mastery_badge_count);
  }
}
