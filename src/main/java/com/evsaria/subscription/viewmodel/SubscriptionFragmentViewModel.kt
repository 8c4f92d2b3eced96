package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.subscription.util.SubscriptionEvent

/**
 * SubscriptionFragment's view model: the user's own subscription. A chosen plan goes on to the
 * payment methods navigator (the saved methods, or the methods to add one); the "use a code" row
 * opens the promo code dialog.
 */
class SubscriptionFragmentViewModel : BaseSubscriptionViewModel() {

    private val longClick = RefreshTrigger()

    /** Fires when the code info is asked for; the fragment shows it as the button's long click. */
    val longClickPerformable: LiveData<Unit> = longClick.asSingleEventLiveData()

    override fun buildPaymentButtonText(currencySymbol: String, localPrice: Double): String =
        context.getString(R.string.subscription_button_payment_text, currencySymbol, localPrice)

    override fun selectPlan(item: PaymentOption) {
        SubscriptionEvent.logSubscriptionPlanSelected(getSubscriptionId(), item.optionId)
        super.selectPlan(item)
    }

    override fun submitPayment(option: PaymentOption, optionId: Int) {
        SubscriptionEvent.logSubscriptionStarted(getSubscriptionId(), option)
        navigate(PaymentNavDirections.toPaymentMethodsNavigatorFragment(optionId, option, null))
    }

    fun onEvsariaCodeClick() = navigate(PaymentNavDirections.toPromoCodeDialog())

    fun onEvsariaCodeInfoClick() = longClick.emit()
}
