/*
 * Request body with order, product, token, transaction and user identifiers as strings, and
 * payment_provider as an integer code. All six fields are required, non-null and private.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class VerifyGoogleRequest(
    @SerializedName("order_id")
    private val orderId: String,

    @SerializedName("payment_provider")
    private val paymentProvider: Int,

    @SerializedName("product_id")
    private val productId: String,

    @SerializedName("token")
    private val token: String,

    @SerializedName("transaction_id")
    private val transactionId: String,

    @SerializedName("user_id")
    private val userId: String
)
