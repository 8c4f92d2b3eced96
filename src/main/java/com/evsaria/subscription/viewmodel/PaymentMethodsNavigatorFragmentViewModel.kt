/*
 * Sends a payment flow to one of two screens: a lookup of saved payment methods in the wallet
 * repository picks either the method list or the add-method screen, and both routes pass on the
 * same item, option and sponsor arguments. initWithArgs starts everything and must be called
 * first.
 */
package com.evsaria.subscription.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.PaymentActions
import com.evsaria.subscription.fragment.PaymentMethodsNavigatorFragmentArgs
import org.koin.core.inject

class PaymentMethodsNavigatorFragmentViewModel : BaseViewModel() {
    private val repository: WalletRepository by inject()
    private val directions: PaymentActions.Companion by lazy { PaymentActions }

    /**
     * Set only by initWithArgs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: PaymentMethodsNavigatorFragmentArgs

    // Saved methods lead to the method list; none saved, or a failed lookup, leads to adding one.
    private fun fetchPaymentMethods() {
        launch("fetchPaymentMethods", errorBlock = { navigateToAddPayment() }, showLoading = false) {
            val savedPaymentMethods = repository.getSavedPaymentMethods()
            if (savedPaymentMethods.isNotEmpty()) {
                navigateToPaymentMethods()
            } else {
                navigateToAddPayment()
            }
        }
    }

    private fun navigateToPaymentMethods() {
        navigate(directions.toDefaultPaymentAction(args.paymentItemId, args.paymentOption, args.sponsorId), true)
    }

    private fun navigateToAddPayment() {
        navigate(directions.toPaymentAction(args.paymentItemId, args.paymentOption, args.sponsorId), true)
    }

    fun initWithArgs(args: PaymentMethodsNavigatorFragmentArgs) {
        // Stored before the lookup starts, because either navigation path reads args.
        this.args = args
        fetchPaymentMethods()
    }
}
