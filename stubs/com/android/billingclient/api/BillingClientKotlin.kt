// Stands in for com.android.billingclient:billing-ktx 4.x (querySkuDetails, consumePurchase), not served;
// suspends on the BillingClient's listener calls (the stand-in BillingClient.kt beside it).
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val result = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        result.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return result.await()
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = CompletableDeferred<ConsumeResult>()
    consumeAsync(params) { billingResult, purchaseToken ->
        result.complete(ConsumeResult(billingResult, purchaseToken))
    }
    return result.await()
}
