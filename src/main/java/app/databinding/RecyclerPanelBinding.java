/*
 * Offers typed entry points for the layout_friends_list_challenge layout. Both inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal with the default component, and
 * bind wraps a view that is already inflated. No view fields are declared, so callers get only the
 * root and the base binding behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_friends_list_challenge.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_friends_list_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is returned unattached, and no parent layout params are
    // applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_friends_list_challenge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPanelBinding bind(View view) {
    return (RecyclerPanelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_friends_list_challenge);
  }
}
