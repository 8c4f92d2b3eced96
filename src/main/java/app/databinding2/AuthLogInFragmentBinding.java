/*
 * Exposes the login screen's view pager and tab layout as fields; both inflate overloads inflate
 * fragment_auth_log_in and return the binding the data-binding runtime builds for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AuthLogInFragmentBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  protected AuthLogInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public static AuthLogInFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLogInFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is also added to root before the binding is
    // returned.
    return (AuthLogInFragmentBinding)ViewDataBinding.<AuthLogInFragmentBinding>inflateInternal(inflater, R.layout.fragment_auth_log_in, root, attachToRoot, component);
  }
}
