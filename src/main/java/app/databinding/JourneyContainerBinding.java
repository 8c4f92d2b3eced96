/*
 * Declares the ViewPager2, RecyclerView and MaterialButton of the journey container fragment as
 * public final fields, assigned once by a concrete subclass through the protected constructor. The
 * static factories inflate fragment_journey_container or bind an already inflated view, each
 * through DataBindingUtil's default component. They return the binding, so callers reach the views
 * without lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_journey_container.
 */
public abstract class JourneyContainerBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public final RecyclerView recyclerView;

  public final MaterialButton infoButton;

  protected JourneyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      RecyclerView recyclerView,
      MaterialButton infoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.infoButton = infoButton;
  }

  public static JourneyContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static JourneyContainerBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the framework built a
   * JourneyContainerBinding for it.
   */
  public static JourneyContainerBinding bind(View view) {
    return (JourneyContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_container);
  }
}
