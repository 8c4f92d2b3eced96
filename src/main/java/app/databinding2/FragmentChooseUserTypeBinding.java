/*
 * Gives fragment_choose_user_type a binding type with no view fields, used to inflate that layout
 * or wrap an existing view through DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for fragment_choose_user_type.
 */
public abstract class FragmentChooseUserTypeBinding extends ViewDataBinding {
  protected FragmentChooseUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  public static FragmentChooseUserTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_user_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseUserTypeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_user_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for the view is not of this type.
   */
  public static FragmentChooseUserTypeBinding bind(View view) {
    return (FragmentChooseUserTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_user_type);
  }
}
