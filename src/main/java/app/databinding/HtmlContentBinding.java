/*
 * Abstract binding for a layout with no id'd or bound views. It only wraps the root and offers
 * static factories that inflate the layout, with or without a parent, or attach to an existing
 * view, each through the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_note_train.
 */
public abstract class HtmlContentBinding extends ViewDataBinding {
  protected HtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  public static HtmlContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_note_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HtmlContentBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_note_train, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HtmlContentBinding bind(View view) {
    return (HtmlContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_note_train);
  }
}
