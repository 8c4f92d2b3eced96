package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** Marks a Google Play purchase of [walletId] gidis as delivered. */
data class UpdateTransactionRequest(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("status") val walletId: Int,
    @SerializedName("token") val token: String,
    @SerializedName("user_id") val userId: String
)
