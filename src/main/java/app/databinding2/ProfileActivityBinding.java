/*
 * Holds a profile screen's app bar, view pager and tab layout, and inflates the activity_profile
 * layout as this binding type through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.customview.AppBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  public final AppBar appBar;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBar appBar, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public static ProfileActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent and attachToRoot false, so the root view is returned unattached for
    // the caller to place, for example as an activity's content.
    return (ProfileActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_profile, null, false, component);
  }
}
