package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** Asks the server to verify a Google Play purchase with the store. */
data class VerifyPurchaseRequest(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("payment_provider") val paymentProvider: Int,
    @SerializedName("token") val token: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("user_id") val userId: String
)
