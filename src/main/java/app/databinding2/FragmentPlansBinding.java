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

/**
 * Base binding for the plans screen. Several constructor arguments are accepted only to keep the
 * argument order and are not stored.
 */
public abstract class FragmentPlansBinding extends ViewDataBinding
{
    public final SubscriptionActionItemView freePlanItem;
    public final HtmlTextView changeTextView;
    public final ImageView headerImageView;
    public final ConstraintLayout closeFloatLayout;
    public final TextView currentPlanTextView;
    public final LinearLayoutCompat plansLayout;
    public final SubscriptionActionItemView proPlanItem;
    public final ImageView proVideoImageView;
    public final View loadingLayout;
    public final SubscriptionActionItemView tutorPlanItem;
    public final LinearLayoutCompat paymentSettingsLayout;
    public final MaterialButton subscribeButton;
    public final TextView descriptionTextView;
    public final TextView orTextView;
    public final TextView durationTextView;
    public final TextView durationTextViewDiscount;
    public final MaterialButton rabItem;
    public final MaterialButton redeemButton;
    public final ConstraintLayout subscriptionCardLayout;

    /**
     * Callers must follow this exact positional order. Many arguments share a type, so a swap
     * still compiles and silently binds the wrong view.
     */
    protected FragmentPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SubscriptionActionItemView freePlanItem, ImageView imageView,
                                   HtmlTextView changeTextView,
                                   ImageView headerImageView, ConstraintLayout closeFloatLayout,
                                   TextView currentPlanTextView, LinearLayoutCompat plansLayout,
                                   SubscriptionActionItemView proPlanItem, ImageView proVideoImageView,
                                   Barrier barrier, View loadingLayout, SubscriptionActionItemView tutorPlanItem,
                                   LinearLayoutCompat paymentSettingsLayout, TextView footerTermsTextView,
                                   MaterialButton subscribeButton, TextView descriptionTextView, TextView orTextView,
                                   TextView durationTextView, TextView durationTextViewDiscount,
                                   MaterialButton rabItem, FragmentContainerView rabItemFragmentContainer,
                                   MaterialButton redeemButton, ConstraintLayout subscriptionCardLayout)
    {
        // Only the assignments below become fields. The first image view, the barrier, the footer
        // terms text and the fragment container are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.freePlanItem = freePlanItem;
        this.changeTextView = changeTextView;
        this.headerImageView = headerImageView;
        this.closeFloatLayout = closeFloatLayout;
        this.currentPlanTextView = currentPlanTextView;
        this.plansLayout = plansLayout;
        this.proPlanItem = proPlanItem;
        this.proVideoImageView = proVideoImageView;
        this.loadingLayout = loadingLayout;
        this.tutorPlanItem = tutorPlanItem;
        this.paymentSettingsLayout = paymentSettingsLayout;
        this.subscribeButton = subscribeButton;
        this.descriptionTextView = descriptionTextView;
        this.orTextView = orTextView;
        this.durationTextView = durationTextView;
        // This is a separate view from durationTextView. Both are kept so each can be set on its
        // own.
        this.durationTextViewDiscount = durationTextViewDiscount;
        this.rabItem = rabItem;
        this.redeemButton = redeemButton;
        this.subscriptionCardLayout = subscriptionCardLayout;
    }

    public static FragmentPlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component)
    {
        // The cast holds only if fragment_plans generates a subclass of this type.
        return (FragmentPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plans, root, attachToRoot, component);
    }

}
