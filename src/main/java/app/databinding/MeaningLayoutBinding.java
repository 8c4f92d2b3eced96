/*
 * Base binding for layout_meaning, holding a title TextView and a RecyclerView of meanings;
 * subclasses supply the views, and inflate uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class MeaningLayoutBinding extends ViewDataBinding {
  public final TextView titleTextView;

  /**
   * Only the view is held here; it shows no items until an adapter is attached to it.
   */
  public final RecyclerView meaningsRecyclerView;

  protected MeaningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, RecyclerView meaningsRecyclerView) {
    // The field count sizes the super class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.meaningsRecyclerView = meaningsRecyclerView;
  }

  public static MeaningLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null if the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MeaningLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return inflateInternal(inflater, R.layout.layout_meaning, root, attachToRoot, component);
  }
}
