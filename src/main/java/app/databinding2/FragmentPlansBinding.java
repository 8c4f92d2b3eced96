/*
 * Declares typed fields for the subscription plans screen. These cover plan items, the
 * current-plan card with its name, expiration and update-mode labels, buttons for plan duration,
 * details and subscribing, payment and code sections, a floating close control and a loading view.
 * A concrete subclass passes the views positionally, and the static inflate methods build it from
 * fragment_plans. No variables or expressions are bound.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.subscription.customview.SubscriptionActionItemView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPlansBinding extends ViewDataBinding
{
    public final SubscriptionActionItemView freePlanItem;
    public final HtmlTextView changeTextView;
    public final ImageView closeFloatImageView;
    public final ConstraintLayout closeFloatLayout;
    public final TextView currentPlanTextView;
    public final LinearLayoutCompat evsariaCodeLayout;
    public final SubscriptionActionItemView proPlanItem;
    public final ImageView infoImageView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View loadingLayout;
    public final SubscriptionActionItemView payForSomeoneItemView;
    public final LinearLayoutCompat paymentSettingsLayout;
    public final MaterialButton planDurationButton;
    public final TextView planExpirationTextView;
    public final TextView planNameTextView;
    public final TextView planUpdateModeTextView;
    public final TextView reserveSubscriptionTextView;
    /**
     * Holds a MaterialButton despite the TextView suffix, so button methods apply to it.
     */
    public final MaterialButton seeDetailsTextView;
    public final MaterialButton subscribeButton;
    public final ConstraintLayout subscriptionCardLayout;

    /**
     * Takes twenty-three views in a fixed order, and several types repeat: six TextViews, three
     * MaterialButtons, three ImageViews and three SubscriptionActionItemViews among them. Swapping
     * two arguments of the same type compiles silently and binds the wrong view, so a subclass
     * must follow this order exactly.
     */
    protected FragmentPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SubscriptionActionItemView freePlanItem, ImageView imageView,
                                   HtmlTextView changeTextView,
                                   ImageView closeFloatImageView, ConstraintLayout closeFloatLayout,
                                   TextView currentPlanTextView, LinearLayoutCompat evsariaCodeLayout,
                                   SubscriptionActionItemView proPlanItem, ImageView infoImageView,
                                   Barrier barrier, View loadingLayout, SubscriptionActionItemView payForSomeoneItemView,
                                   LinearLayoutCompat paymentSettingsLayout, TextView footerTermsTextView,
                                   MaterialButton planDurationButton, TextView planExpirationTextView, TextView planNameTextView,
                                   TextView planUpdateModeTextView, TextView reserveSubscriptionTextView,
                                   MaterialButton seeDetailsTextView, FragmentContainerView rabItemFragmentContainer,
                                   MaterialButton subscribeButton, ConstraintLayout subscriptionCardLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.freePlanItem = freePlanItem;
        this.changeTextView = changeTextView;
        this.closeFloatImageView = closeFloatImageView;
        this.closeFloatLayout = closeFloatLayout;
        this.currentPlanTextView = currentPlanTextView;
        this.evsariaCodeLayout = evsariaCodeLayout;
        this.proPlanItem = proPlanItem;
        this.infoImageView = infoImageView;
        this.loadingLayout = loadingLayout;
        this.payForSomeoneItemView = payForSomeoneItemView;
        this.paymentSettingsLayout = paymentSettingsLayout;
        this.planDurationButton = planDurationButton;
        this.planExpirationTextView = planExpirationTextView;
        this.planNameTextView = planNameTextView;
        this.planUpdateModeTextView = planUpdateModeTextView;
        this.reserveSubscriptionTextView = reserveSubscriptionTextView;
        this.seeDetailsTextView = seeDetailsTextView;
        this.subscribeButton = subscribeButton;
        this.subscriptionCardLayout = subscriptionCardLayout;
    }

    public static FragmentPlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Preferred entry point: forwards to the deprecated overload with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component)
    {
        // Inflates fragment_plans; the cast throws ClassCastException if the layout maps to
        // another binding type.
        return (FragmentPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plans, root, attachToRoot, component);
    }

}
