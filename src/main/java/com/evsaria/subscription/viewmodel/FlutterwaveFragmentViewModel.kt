/*
 * Runs a Flutterwave payment for a subscription item. setup stores the navigation args, builds the
 * payment manager on the fragment and asks the backend to open a transaction, then starts the
 * gateway with the returned customer reference. The gateway result arrives through
 * onActivityResult. On success, the transaction id and reference are sent with the session user id
 * for backend verification. A verified transaction logs a purchase and navigates to subscription
 * settings; an unverified one or a gateway error logs a failure and hides loading. setup must run
 * before onActivityResult, since both lateinit fields are assigned there.
 */
package com.evsaria.subscription.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.FlutterwaveFragmentArgs
import com.evsaria.subscription.fragment.SubscriptionNavDirections2
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.util.SharedPref
import com.evsaria.wallet.FlutterwavePaymentManager
import com.evsaria.wallet.dto.FlutterwaveResponse
import com.evsaria.wallet.dto.InitFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.VerifyFlutterwaveTransactionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject

class FlutterwaveFragmentViewModel : BaseViewModel() {

    private val walletRepository: WalletRepository by inject()
    private val sharedPref: SharedPref by inject()
    private val programId = 5

    /**
     * Read by every helper and callback; reading it before setup assigns it throws.
     */
    private lateinit var args: FlutterwaveFragmentArgs
    private lateinit var flutterwaveManager: FlutterwavePaymentManager

    private val subscriptionDirections by lazy { SubscriptionNavDirections2 }

    /**
     * A sponsor id means the buyer pays for another user; the purchase event reports this flag.
     */
    private fun isPayingForSomeone(): Boolean = args.sponsorId != null

    private fun logPaymentFailed() {
        SubscriptionEvent.logPaymentFailed(args.paymentMethod.code, args.fromWallet)
    }

    private fun logPurchase() {
        SubscriptionEvent.logPurchase(args.paymentMethod.code, args.paymentOption, isPayingForSomeone(), args.fromWallet)
    }

    /**
     * A failed init request only hides loading and logs no payment-failed event.
     */
    private fun startFlutterwavePayment() = runRequest("startFlutterwavePayment", error = { hideLoading() }) {
        val data = walletRepository.initFlutterwaveTransaction(
            InitFlutterwaveTransactionRequest(args.paymentMethod.gatewayId,
                args.paymentItemId, args.paymentOption.optionId, programId, args.sponsorId?.toIntOrNull()))

        // The manager wraps the fragment, so the gateway is started on the main thread after the
        // network call.
        withContext(Dispatchers.Main) {

            flutterwaveManager.startPayment(args.paymentOption.paymentPrice, args.paymentOption.paymentCurrency,
                data.customerReference)
        }
    }

    private fun verifyFlutterwaveTransaction(verifyingTransactionRequest: VerifyFlutterwaveTransactionRequest) =
            runRequest("verifyFlutterwaveTransaction", error = { logPaymentFailed(); hideLoading() }) {
                val data = walletRepository.verifyFlutterwaveTransaction(verifyingTransactionRequest)

                // Loading is hidden only on the unverified branch; the verified branch navigates
                // away instead.
                if (data.verified) {
                    logPurchase()
                    navigate(subscriptionDirections.toSubscriptionSettings())
                } else {
                    logPaymentFailed()
                    showMessage(R.string.transaction_is_not_verified)
                    hideLoading()
                }
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        flutterwaveManager.handleResult(
            requestCode, resultCode, data,
            object : FlutterwavePaymentManager.PaymentCallback {
                override fun onSuccess(response: FlutterwaveResponse) {
                    val verifyingTransactionRequest = VerifyFlutterwaveTransactionRequest(
                        response.data.id,
                        response.data.txRef, sharedPref.sessionUserId
                    )
                    verifyFlutterwaveTransaction(verifyingTransactionRequest)
                }

                // A cancel logs no failure and shows no message.
                override fun onCancel() {
                    hideLoading()
                }

                override fun onError(error: String) {
                    logPaymentFailed()
                    showMessage(context.getString(R.string.payment_error_s, error))
                    hideLoading()
                }
            })
    }

    fun setup(fragment: Fragment, args: FlutterwaveFragmentArgs) {
        flutterwaveManager = FlutterwavePaymentManager(fragment, args.paymentMethod.type)

        // Assigned before startFlutterwavePayment, which reads these args.
        this.args = args

        Bundle().putString("payment_method", args.paymentMethod.code)

        startFlutterwavePayment()
    }

    fun openSubscriptionPlans() {
        navigate(subscriptionDirections.toSubscriptionPlans())
    }
}
