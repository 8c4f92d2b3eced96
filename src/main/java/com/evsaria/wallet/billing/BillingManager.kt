package com.evsaria.wallet.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Holds the Play Billing connection of the wallet's Google checkout: connects when built, queries
 * the gidi packs, launches a purchase and consumes it once the server has verified it. Purchases
 * come to [listener]; nothing counts as paid before the store reports a purchase.
 */
class BillingManager(
    private val activity: Activity,
    private val listener: BillingManagerListener
) : PurchasesUpdatedListener {

    interface BillingManagerListener {
        fun onPurchasesUpdated(purchases: MutableSet<Purchase>?)

        fun onConsumeFinished(token: String?, result: Int)

        fun onSetupFinished()
    }

    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        startConnection()
    }

    /** The client's connection state (BillingClient.ConnectionState; 0 is disconnected). */
    fun connectionState(): Int = billingClient.connectionState

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener.onSetupFinished()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun querySkuDetailsAsync(skuType: String, skuList: List<String>, responseListener: SkuDetailsResponseListener) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params, responseListener)
    }

    /** Opens the store's purchase sheet for [details]; nothing happens without them. */
    fun launchPurchaseFlow(details: SkuDetails?, skuType: String) {
        if (details == null || details.type != skuType) return
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    fun consumeAsync(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.consumeAsync(params) { result, token -> listener.onConsumeFinished(token, result.responseCode) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            listener.onPurchasesUpdated(purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.toMutableSet())
        }
    }

    fun destroy() {
        if (billingClient.isReady) billingClient.endConnection()
    }
}
