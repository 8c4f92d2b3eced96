/*
 * Typed factory for the layout_recent_words layout. Each static method forwards to ViewDataBinding
 * with this layout's resource id and the default binding component. bind casts the binding found
 * for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for layout_recent_words.
 */
public abstract class LayoutRecentWordsBinding extends ViewDataBinding {
  /**
   * The component is typed as Object. The local field count is passed on unchanged, and the base
   * class uses it to size its slots for observed fields.
   */
  protected LayoutRecentWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutRecentWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recent_words, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecentWordsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recent_words, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecentWordsBinding bind(View view) {
    return (LayoutRecentWordsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recent_words);
  }
}
