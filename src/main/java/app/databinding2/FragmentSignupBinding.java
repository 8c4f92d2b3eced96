/*
 * Exposes the views of a sign-up screen: a loading view, login and sign-up buttons, a view pager
 * and a tab layout. Instances come from the static inflate methods, which inflate the layout
 * through the data binding runtime and cast the result to this class. The protected constructor,
 * called by the runtime-built subclass, stores the views in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * loginButton and signupButton share a type, so swapping them in a subclass call would compile
   * without error.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingLayout, HtmlMaterialButton loginButton, ViewPager2 viewPager,
      HtmlMaterialButton signupButton, TabLayout tabLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.viewPager = viewPager;
    this.signupButton = signupButton;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final HtmlMaterialButton loginButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HtmlMaterialButton signupButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signup and casts the binding it produces to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }
}
