/*
 * Base binding for the navigation button layout, with static helpers that inflate that layout
 * resource and return it typed as this class. The three-argument inflate uses the default
 * DataBindingComponent and delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal with the fixed layout ID and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class NavigationBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final ConstraintLayout innerLayout;

  /**
   * The two Guideline and two ConstraintLayout parameters are matched by position, so swapped
   * arguments would compile and wire the wrong view.
   */
  protected NavigationBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView firstImageView, TextView firstTextView, Guideline firstGuideline, ImageView secondImageView, Guideline secondGuideline, ConstraintLayout innerLayout, TextView secondTextView) {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.innerLayout = innerLayout;
  }

  public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is also added to parent, following
    // LayoutInflater's rule.
    return (NavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.button_ssp_navigation, parent, attachToParent, component);
  }
}
