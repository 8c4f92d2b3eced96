/*
 * Declares the binding base for the reset-password layout. It holds the included app bar binding,
 * a ViewPager2 and a TabLayout as final fields. Its static inflate methods build it from
 * fragment_auth_reset_password through ViewDataBinding.inflateInternal. The constructor also takes
 * two TextViews but keeps no reference to them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AuthResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AuthAppBarBinding appBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The argument order must match the casts in the subclass constructor; pleaseLogInTextView and
   * welcomeBackTextView are accepted and then dropped.
   */
  protected AuthResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthAppBarBinding appBar, ViewPager2 pager, TextView pleaseLogInTextView,
      TabLayout tabLayout, TextView welcomeBackTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static AuthResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_reset_password, root, attachToRoot, component);
  }
}
