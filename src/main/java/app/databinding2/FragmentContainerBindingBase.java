/*
 * Holds the auth bar, fragment container and loading view of activity_auth as final public fields,
 * with static methods that inflate that layout or bind an existing view. A subclass supplies the
 * views through the protected constructor. Each static method uses DataBindingUtil's default
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.R;
import com.evsaria.util.customview.AuthAppBar;

/**
 * Binding for activity_auth.
 */
public abstract class FragmentContainerBindingBase extends ViewDataBinding {
  public final AuthAppBar authView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Kept as a plain View, so callers can only use View methods on it without casting.
   */
  public final View loadingLayout;

  protected FragmentContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AuthAppBar authView,
      FragmentContainerView fragmentContainer,
      View loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authView = authView;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
  }

  public static FragmentContainerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: parent layout params are not applied and the view is not attached.
   */
  public static FragmentContainerBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding made for activity_auth is of another type.
   */
  public static FragmentContainerBindingBase bind(View view) {
    return (FragmentContainerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auth);
  }
}
