/*
 * Runs a Google Play subscription purchase from start to finish. It connects a billing client,
 * loads the product details for the chosen option, launches the purchase flow, checks each
 * returned purchase with the backend, consumes it, reports its status and then navigates on. setup
 * must be called first, because it assigns args and billingClient, which every later step reads.
 * Control passes through callbacks: a finished connection triggers the product query, and the UI
 * receives the result through skuDetails and calls launchPurchaseFlow. The purchases listener then
 * starts verification. A failed response at most steps ends in the same not-verified message, with
 * loading hidden.
 */
package com.evsaria.subscription.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.GooglePayFragmentArgs
import com.evsaria.subscription.fragment.WalletNavDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.GoogleTransactionUpdateRequest
import com.evsaria.wallet.dto.VerifyGoogleRequest
import app.logging2.AppConfig
import kotlin.LazyThreadSafetyMode
import org.koin.core.inject

class GooglePayFragmentViewModel : BaseViewModel() {

    /**
     * Koin resolves these on first access. LazyThreadSafetyMode.NONE means that first access takes
     * no lock.
     */
    private val walletRepository: WalletRepository by inject(mode = LazyThreadSafetyMode.NONE)
    private val sharedPref: SharedPref by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Both are assigned only in setup, so reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: GooglePayFragmentArgs
    private lateinit var billingClient: BillingClient

    private val skuDetailsLiveData = WrappedLiveData<SkuDetails>()

    /**
     * The getter builds a new single-event view over the backing wrapper on every read.
     */
    val skuDetails: LiveData<SkuDetails>
        get() = skuDetailsLiveData.asSingleEventLiveData()

    private val directions by lazy { WalletNavDirections }

    fun navigateToWalletHome() {
        navigate(directions.toWalletHome())
    }

    fun setup(activity: Activity, args: GooglePayFragmentArgs) {
        this.args = args

        Bundle().putString(PAYMENT_GATEWAY, args.paymentMethod.code)

        // Every purchase result, whether success, cancel or error, reaches onPurchasesUpdated
        // through this listener.
        billingClient = BillingClient.newBuilder(activity)
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(billingResult, purchases)
            }
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A response code of 0 is BillingResponseCode.OK. Only then does the product query
                // run, since it needs a connected client.
                if (billingResult.responseCode == 0) {
                    querySkuDetails()
                } else {
                    showTransactionNotVerified()
                }
            }

            // A disconnect is only logged. Nothing reconnects here, so later billing calls use the
            // client as it is.
            override fun onBillingServiceDisconnected() {
                DebugLog.logDebug(
                    "${AppConfig.logTag()}.${javaClass.name}",
                    "billingClient disconnected"
                )
            }
        })
    }

    /**
     * The skuDetails argument is expected to be the value emitted by skuDetails. This method
     * handles only a failure to start the flow; the outcome of the purchase arrives later through
     * the listener set in setup.
     */
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        activity.apply {
            val responseCode = billingClient.launchBillingFlow(this, billingParams)
            if (responseCode.responseCode != 0) {
                showTransactionNotVerified()
            }
        }

    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A non-OK code is treated as failure, and that includes a user cancel (code 1). An OK
        // code with a null or empty list is also treated as failure.
        if (billingResult.responseCode != 0 || purchases.isNullOrEmpty()) {
            showTransactionNotVerified()

        } else {
            // Each purchase is verified in its own coroutine, so two purchases produce two
            // independent backend requests.
            for (purchase in purchases) {
                verifyPurchase(purchase)
            }
        }
    }


    private fun querySkuDetails() {
        launchSafely("querySkuDetails") {
            // Exactly one SUBS product is queried, and only the first returned detail is emitted.
            val skuList = listOf(args.paymentOption.googlePaySku)
            val params =
                SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()

            val skuDetailsResult: SkuDetailsResult = billingClient.querySkuDetails(params)

            val skuDetailsList = skuDetailsResult.skuDetailsList

            if (skuDetailsList.isNullOrEmpty()) {
                showTransactionNotVerified()
            } else {
                val skuDetails = skuDetailsList.first()
                skuDetailsLiveData.setWrappedValue(skuDetails)
            }
        }
    }

    private fun verifyPurchase(purchase: Purchase) {
        launchSafely("verifyGoogleTransaction",
            onError = {
                showTransactionNotVerified()
            }
        ) {
            // orderId fills both orderId and transactionId. The product is the first SKU on the
            // purchase.
            val orderId = purchase.orderId
            val gateWayId = args.paymentMethod.gatewayId
            val productId = purchase.skus.first()
            val purchaseToken = purchase.purchaseToken
            val transactionRef = purchase.orderId
            val userId = sharedPref.sessionUserId
            val request = VerifyGoogleRequest(
                orderId = orderId,
                paymentProvider = gateWayId,
                productId = productId,
                token = purchaseToken,
                transactionId = transactionRef,
                userId = userId
            )

            val verificationResponse = walletRepository.verifyGoogleTransaction(request)
            if (verificationResponse.isVerified) {
                // The purchase is consumed only after the backend confirms it. A purchase that
                // fails verification is left unconsumed.
                consumePurchase(purchase)
            } else {
                showTransactionNotVerified()
            }
        }
    }

    /**
     * This suspends inside verifyPurchase's coroutine, so a thrown error here ends that coroutine.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val consumePurchaseResult = billingClient.consumePurchase(consumeParams)
        if (consumePurchaseResult.billingResult.responseCode == 0) {
            // This starts a separate coroutine, so an error there goes to its own onError, which
            // also logs the payment failure.
            updateGoogleTransaction(purchase)

        } else {
            showTransactionNotVerified()
        }
    }

    private fun updateGoogleTransaction(purchase: Purchase) {
        launchSafely(
            logMethodName = "updateGoogleTransaction",
            onError = {
                showTransactionNotVerified()
                logPaymentFailed()
            }
        ) {
            val orderId = purchase.orderId
            // The status value 1 is what marks the transaction as verified in the request.
            val isVerified = 1
            val purchaseToken = purchase.purchaseToken
            val userId = sharedPref.sessionUserId
            val request = GoogleTransactionUpdateRequest(
                orderId = orderId,
                status = isVerified,
                token = purchaseToken,
                userId = userId
            )
            // The order is: update the status, log the purchase, then navigate. If the update
            // throws, logging and navigation are both skipped.
            walletRepository.updateGoogleTransactionStatus(request)

            logPurchase()

            navigate(directions.toWalletSettings())
        }
    }

    /**
     * All failure paths share this step, which shows the same message and hides loading so the
     * screen does not stay busy.
     */
    private fun showTransactionNotVerified() {
        showMessage(R.string.transaction_is_not_verified)
        hideLoading()
    }

    private fun logPaymentFailed() {
        val paymentMethod = args.paymentMethod.code
        SubscriptionEvent.logPaymentFailed(paymentMethod, args.fromWallet)
    }

    private fun logPurchase() {
        SubscriptionEvent.logPurchase(
            args.paymentMethod.code,
            args.paymentOption,
            false,
            args.fromWallet
        )
    }

    companion object {
        private const val PAYMENT_GATEWAY = "payment_method"
    }
}
