package com.evsaria.subscription.fragment

import app.databinding2.FragmentPlansBinding
import com.evsaria.subscription.viewmodel.PlansFragmentViewModel

/*
 * The names PlansFragment gives the views of fragment_plans and the view model's LiveData.
 */

/** The plan to upgrade to. */
internal val FragmentPlansBinding.premiumPlanItem get() = tutorPlanItem

/** The subscribe / renew button. */
internal val FragmentPlansBinding.termsButton get() = rabItem

internal val FragmentPlansBinding.restoreButton get() = redeemButton

internal val FragmentPlansBinding.badgeImage get() = headerImageView

internal val FragmentPlansBinding.iconImage get() = proVideoImageView

internal val FragmentPlansBinding.featuresLayout get() = plansLayout

/** The duration of a pending plan change. */
internal val FragmentPlansBinding.trialText get() = durationTextViewDiscount

/** The current plan's name. */
internal val FragmentPlansBinding.periodText get() = durationTextView

/** The current plan's expiry. */
internal val FragmentPlansBinding.priceText get() = descriptionTextView

/** Whether the plan renews automatically. */
internal val FragmentPlansBinding.savingsText get() = orTextView

internal val PlansFragmentViewModel.subscriptionInfoLiveData get() = getSubscriptionInfoLiveData()
internal val PlansFragmentViewModel.hasLatestSubscriptionLiveData get() = getHasLatestSubscriptionLiveData()
internal val PlansFragmentViewModel.noSubscriptionLiveData get() = getNoSubscriptionLiveData()
internal val PlansFragmentViewModel.subscribeTextLiveData get() = getSubscribeTextLiveData()
internal val PlansFragmentViewModel.durationLiveData get() = getDurationLiveData()
internal val PlansFragmentViewModel.planLiveData get() = getPlanLiveData()
internal val PlansFragmentViewModel.expiryLiveData get() = getExpiryLiveData()
internal val PlansFragmentViewModel.expiryColorLiveData get() = getExpiryColorLiveData()
internal val PlansFragmentViewModel.autoRenewLiveData get() = getAutoRenewLiveData()
internal val PlansFragmentViewModel.navigationEventLiveData get() = getNavigationEventLiveData()

/** Closes the plan's details and offers the other plans. */
internal fun PlansFragmentViewModel.cancel() = onCancel()
