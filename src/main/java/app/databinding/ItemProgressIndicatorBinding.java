/*
 * Abstract binding for the progress indicator item, which has no id'd views to expose. Subclasses
 * supply the root through the protected constructor, and callers obtain instances from the static
 * factories, which inflate or bind with the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for item_progress_indicator.
 */
public abstract class ItemProgressIndicatorBinding extends ViewDataBinding {
  protected ItemProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the parent only provides layout params, and the caller adds the
   * returned root view itself.
   */
  public static ItemProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProgressIndicatorBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_indicator, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProgressIndicatorBinding bind(View view) {
    return (ItemProgressIndicatorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_progress_indicator);
  }
}
