/*
 * Entry points for the layout_gmq_events binding. The two inflate overloads and bind all hand the
 * default binding component to ViewDataBinding, which builds the concrete binding for that layout
 * and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_gmq_events.
 */
public abstract class CardLogoBindingBase extends ViewDataBinding {
  protected CardLogoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CardLogoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gmq_events, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardLogoBindingBase inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root stays detached and gets no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gmq_events, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardLogoBindingBase bind(View view) {
    return (CardLogoBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gmq_events);
  }
}
