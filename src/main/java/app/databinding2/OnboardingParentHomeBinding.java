/*
 * Base binding for the onboarding parent layout, whose only exposed view is a ViewPager2. Its
 * static inflate methods build the binding from fragment_onboading_parent_home through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;

public abstract class OnboardingParentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  protected OnboardingParentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static OnboardingParentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, the form that needs no component
    // argument.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingParentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which tree is inflated; the binding returned is typed to this base
    // class.
    return ViewDataBinding.<OnboardingParentHomeBinding>inflateInternal(inflater, R.layout.fragment_onboading_parent_home, root, attachToRoot, component);
  }
}
