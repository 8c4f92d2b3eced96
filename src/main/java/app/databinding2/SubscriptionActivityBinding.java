/*
 * Holds the AppBar and FragmentContainerView of the activity_subscription layout and inflates that
 * layout without a parent. The one-argument inflate passes the default component to the deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.R;
import com.evsaria.util.customview.AppBar;

public abstract class SubscriptionActivityBinding extends ViewDataBinding {

  public final AppBar appBar;

  public final FragmentContainerView fragmentContainer;

  protected SubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBar appBar, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
  }

  public static SubscriptionActivityBinding inflate(LayoutInflater inflater) {
    // Passes whatever default component DataBindingUtil has registered, which is null if none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters,
    // so the caller must attach the binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }
}
