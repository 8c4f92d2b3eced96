/*
 * Binds a fragment screen made of a tab strip, a ViewPager2 pager and a create button, with one
 * public field per view. The short inflate form supplies the default binding component and
 * forwards to the long form, which inflates the fragment layout and casts the result.
 * GmqEventListFragmentBindingImpl is a subclass that fills these fields from its view lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.ssp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class GmqEventListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button createEventButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The parameter order is button, pager, tabs. The Impl passes slots 3, 2 and 1 here, the reverse
   * of its id table order.
   */
  protected GmqEventListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createEventButton, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createEventButton = createEventButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToRoot false, the returned binding's root is not added to root, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static GmqEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmqEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GmqEventListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gmq_event_list, root, attachToRoot, component);
  }
}
