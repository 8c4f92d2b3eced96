/*
 * Exposes an ImageView and a TextView from the view_gmq_badge layout. Static factories inflate
 * that layout or bind an existing view through the default DataBindingComponent. A subclass
 * constructor hands in both views already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

/**
 * Binding for view_gmq_badge.
 */
public abstract class TextImageViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  protected TextImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  public static TextImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gmq_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a container.
   */
  public static TextImageViewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_gmq_badge, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout; the cast expects the runtime to return a
   * binding of this type.
   */
  public static TextImageViewBinding bind(View view) {
    return (TextImageViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_gmq_badge);
  }
}
