/*
 * Adapts the shared subscription screen to paying for another person: it formats the payment
 * button label from a string resource and logs a pay-for-someone analytics event before each plan
 * selection or payment. On payment it then moves on to the pay-for-someone screen, passing along
 * the subscription id and chosen option.
 */
package com.evsaria.subscription.viewmodel

import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.subscription.fragment.ToPayForSomeoneDirections
import com.evsaria.subscription.util.SubscriptionEvent

class PayForSomeoneSubscriptionViewModel : BaseSubscriptionViewModel() {

    private val directions by lazy {
        ToPayForSomeoneDirections.Companion
    }

    /**
     * The currency symbol and price are the two format arguments of the localized label.
     */
    override fun buildPaymentButtonText(currencySymbol: String, localPrice: Double): String {
        return context.getString(R.string.subscription_button_payment_text, currencySymbol, localPrice)
    }

    /**
     * The event is logged before the base class handles the selection.
     */
    override fun selectPlan(item: PaymentOption) {
        SubscriptionEvent.logPayForSomeoneSelect(
            getSubscriptionId(),
            item.optionId
        )
        super.selectPlan(item)
    }

    /**
     * The event is tagged with getSubscriptionId(), while navigation carries the subscriptionId
     * argument.
     */
    override fun submitPayment(option: PaymentOption, subscriptionId: Int) {
        SubscriptionEvent.logPayForSomeonePayment(
            getSubscriptionId(),
            option
        )
        navigate(
            directions.toPayForSomeoneFragment(
                subscriptionId,
                option
            )
        )
    }
}
