/*
 * Base binding for fragment_upcomig_events_tab, holding an event RecyclerView and the image and
 * text shown when the list is empty. Subclasses supply the views, and inflate uses the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class UpcomingEventsTabBinding extends ViewDataBinding {
  public final ImageView emptyImageView;

  public final TextView emptyTextView;

  public final RecyclerView upcomingEventRecyclerView;

  protected UpcomingEventsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImageView, TextView emptyTextView, RecyclerView upcomingEventRecyclerView) {
    // The field count sizes the super class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.upcomingEventRecyclerView = upcomingEventRecyclerView;
  }

  public static UpcomingEventsTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UpcomingEventsTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return inflateInternal(inflater, R.layout.fragment_upcomig_events_tab, root, attachToRoot, component);
  }
}
