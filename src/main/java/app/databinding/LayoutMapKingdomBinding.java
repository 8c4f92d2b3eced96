/*
 * Gives typed entry points to the layout_map_kingdom layout. Both inflate overloads and bind hand
 * this layout's resource id and the default binding component to ViewDataBinding, which picks and
 * builds the concrete binding. Subclasses pass the component, the root view and the observed-field
 * count straight to the base constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_map_kingdom.
 */
public abstract class LayoutMapKingdomBinding extends ViewDataBinding {
  protected LayoutMapKingdomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutMapKingdomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_kingdom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root comes back detached, and the layout_* attributes on its XML
   * root are not applied.
   */
  public static LayoutMapKingdomBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_kingdom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMapKingdomBinding bind(View view) {
    return (LayoutMapKingdomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_map_kingdom);
  }
}
