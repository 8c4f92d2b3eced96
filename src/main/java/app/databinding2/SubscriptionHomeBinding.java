/*
 * Exposes the ViewPager2 and TabLayout of the fragment_subscription_home layout and provides
 * static factories to inflate it. The three-argument inflate supplies DataBindingUtil's default
 * component and defers to the four-argument form, which lets ViewDataBinding.inflateInternal
 * inflate the layout and return its binding; the constructor, called by a subclass, stores the two
 * views after the superclass is set up.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SubscriptionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  protected SubscriptionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static SubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_home, root, attachToRoot, component);
  }
}
