package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

/**
 * Binding for layout_classic_toolbar.
 */
public abstract class ClassicToolbarBinding extends ViewDataBinding {
  protected ClassicToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ClassicToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_classic_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClassicToolbarBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_classic_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ClassicToolbarBinding bind(View view) {
    return (ClassicToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_classic_toolbar);
  }
}
