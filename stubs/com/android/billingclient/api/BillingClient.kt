// Stands in for Play Billing's BillingClient (com.android.billingclient:billing 4.0.0), whose own
// client needs the Play Store's billing service, which is not here. It takes the place of the
// served class of this name (the served params, BillingResult, SkuDetails and Purchase stay) with
// only the members the app calls: it connects, lists the products asked for, and a purchase flow
// buys nothing (the user left the store's sheet unpaid) unless a test's own call set the purchase
// the store makes ([purchaseToken]).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject

class BillingClient private constructor(private val purchasesListener: PurchasesUpdatedListener?) {

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())

    /** The tokens of the purchases made here and not consumed yet. */
    private val owned = HashSet<String>()

    /** BillingClient.ConnectionState: 0 disconnected, 2 connected. */
    var connectionState = 0
        private set

    val isReady get() = connectionState == 2

    fun startConnection(listener: BillingClientStateListener) {
        connectionState = 2
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connectionState = 0
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skusList.map {
            SkuDetails(JSONObject().put("productId", it).put("type", params.skuType).put("title", it).toString())
        }
        main.post { listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details) }
    }

    /** The store's sheet for the flow's product: bought with the token a test set, else left unpaid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val token = purchaseToken.also { purchaseToken = null }
        // billing 4.0.0 keeps the flow's SkuDetails behind zzj(), the accessor its own client reads.
        val purchases = token?.let {
            owned.add(it)
            listOf(Purchase(JSONObject().put("orderId", "GPA.$it").put("purchaseToken", it)
                .put("productIds", JSONArray(params.zzj().map { d -> d.sku })).put("purchaseState", 0).toString(), ""))
        }
        val code = if (purchases != null) BillingResponseCode.OK else BillingResponseCode.USER_CANCELED
        main.post { purchasesListener?.onPurchasesUpdated(result(code), purchases) }
        return result(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val code = if (owned.remove(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onConsumeResponse(result(code), params.purchaseToken) }
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    companion object {
        /** The token of the purchase the store makes on the next purchase flow; none (unpaid) unless a test sets it. */
        @Volatile
        var purchaseToken: String? = null

        fun newBuilder(context: Context) = Builder()
    }
}
