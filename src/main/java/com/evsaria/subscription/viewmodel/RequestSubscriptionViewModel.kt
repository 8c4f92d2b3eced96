package com.evsaria.subscription.viewmodel

import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.subscription.fragment.AskSomeoneToPayDirections
import com.evsaria.subscription.util.SubscriptionEvent

/**
 * This screen let us pick a payment option and then launch a screen to select contact to ask to pay.
 */
class RequestSubscriptionViewModel : BaseSubscriptionViewModel() {

    private val directions by lazy { AskSomeoneToPayDirections }

    /**
     * The price is formatted by the request_subscription_button_payment_text string resource.
     */
    override fun buildPaymentButtonText(currencySymbol: String, localPrice: Double): String {
        return context.getString(R.string.request_subscription_button_payment_text,
                currencySymbol, localPrice)
    }

    /**
     * The plan selection is logged before the base class handles it.
     */
    override fun selectPlan(item: PaymentOption) {
        SubscriptionEvent.logSubscriptionPlanSelected(
                getSubscriptionId(),
                item.optionId)
        super.selectPlan(item)
    }


    /**
     * amount is not used here; this flow only logs the start and passes the option id on to
     * contact selection.
     */
    override fun submitPayment(option: PaymentOption, amount: Int) {
        SubscriptionEvent.logSubscriptionStarted(getSubscriptionId(), option)
        //Go to ask someone to pay selection
        val action = directions.toAskSomeoneToPayContacts(option.optionId)
        navigateTo(action)
    }
}
