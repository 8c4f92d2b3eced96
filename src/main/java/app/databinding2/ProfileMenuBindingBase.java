/*
 * Entry point for the layout_profile_toolbar layout, with no view fields because the layout
 * exposes none by id. The three static methods either inflate a new tree or bind an existing one,
 * through ViewDataBinding and the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for layout_profile_toolbar.
 */
public abstract class ProfileMenuBindingBase extends ViewDataBinding {
  protected ProfileMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProfileMenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root and supply its layout
   * parameters.
   */
  public static ProfileMenuBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileMenuBindingBase bind(View view) {
    return (ProfileMenuBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_profile_toolbar);
  }
}
