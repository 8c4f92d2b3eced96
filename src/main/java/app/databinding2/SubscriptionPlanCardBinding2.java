/*
 * Holds the views of a subscription plan card: a badge image, name, price, duration, feature and
 * valid-days text, button text, and a constraint Group. Subclasses hand the views to the protected
 * constructor. The inflate overloads build layout_subscription_plan_card as this type through
 * inflateInternal, using DataBindingUtil's default component when none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SubscriptionPlanCardBinding2 extends ViewDataBinding {
  public final ImageView badgeImage;

  public final TextView buttonText;

  public final TextView durationText;

  public final TextView featureText;

  public final TextView validDaysTextView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references.
   */
  public final androidx.constraintlayout.widget.Group group;

  public final TextView nameText;

  public final TextView priceText;

  protected SubscriptionPlanCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, TextView durationText, TextView featureText, Group group,
      ImageView badgeImage, TextView validDaysTextView, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.durationText = durationText;
    this.featureText = featureText;
    this.group = group;
    this.badgeImage = badgeImage;
    this.validDaysTextView = validDaysTextView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public static SubscriptionPlanCardBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPlanCardBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the layout's binding is not a subtype of this
    // class.
    return (SubscriptionPlanCardBinding2) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_subscription_plan_card, root, attachToRoot, component);
  }
}
