/*
 * Backs a bottom sheet for buying a unit at a typed price. It shows the currency from the
 * navigation args and the price, then opens payment methods with a PaymentOption built from both.
 * setArgs and setLocalPrice must each run before confirmPurchase, or reading the lateinit fields
 * throws.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.subscription.fragment.BuyUnitBottomSheetArgs
import com.evsaria.subscription.fragment.ToPaymentMethodsDirections
import com.evsaria.subscription.util.SubscriptionEvent

class BuyUnitBottomSheetViewModel : BaseViewModel() {

    private val directions by lazy {
        ToPaymentMethodsDirections
    }

    private lateinit var localPrice: String
    private lateinit var args: BuyUnitBottomSheetArgs

    private val localPriceText = MutableLiveData<String>()
    private val currencySymbol = MutableLiveData<String>()

    fun observeCurrencySymbol() = currencySymbol.asLiveData()
    fun observeLocalPrice() = localPriceText.asLiveData()

    fun setArgs(args: BuyUnitBottomSheetArgs) {
        currencySymbol.value = args.currencySymbol
        this.args = args
    }

    fun confirmPurchase() {
        SubscriptionEvent.logWalletLoad()
        val payment = PaymentOption(args.currencySymbol, localPrice.toDouble())
        val action = directions.openPaymentMethods(paymentItemId = 0, paymentOption = payment, sponsorId = null)
        navigate(action)
    }

    fun setLocalPrice(value: String) {
        this.localPrice = value
        localPriceText.value = localPrice
    }
}
