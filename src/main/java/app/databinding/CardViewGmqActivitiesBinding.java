/*
 * Holds typed references to the views of the card_view_gmq_activities layout and offers static
 * inflate methods that create the binding from that layout. The three-argument inflate fills in
 * DataBindingUtil's default component and delegates to the four-argument form. The four-argument
 * form hands the layout id to inflateInternal, which inflates the views and builds the concrete
 * binding. Subclasses pass the views through the protected constructor, which keeps a subset of
 * them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class CardViewGmqActivitiesBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView eventLogo;

  public final TextView subtitleText;

  public final MotionLayout motionLayout;

  public final Group noUpcomingGroup;

  public final TextView scoreText;

  public final Group upcomingAvailableGroup;

  protected CardViewGmqActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, ImageView eventLogo, TextView subtitleText,
      TextView countText, MotionLayout motionLayout, Guideline startGuideline,
      Guideline endGuideline, TextView labelText, TextView dateText, TextView noteText,
      Group noUpcomingGroup, TextView scoreText, Group upcomingAvailableGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.eventLogo = eventLogo;
    this.subtitleText = subtitleText;
    this.motionLayout = motionLayout;
    this.noUpcomingGroup = noUpcomingGroup;
    this.scoreText = scoreText;
    this.upcomingAvailableGroup = upcomingAvailableGroup;
  }

  public static CardViewGmqActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default. root and
    // attachToRoot act as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the layout with an explicitly given binding component.
  @Deprecated
  public static CardViewGmqActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to card_view_gmq_activities; inflating a different layout
    // here would break the view casts made by the concrete binding.
    return inflateInternal(inflater, R.layout.card_view_gmq_activities, root, attachToRoot, component);
  }
}
