/*
 * Gson body carrying an order id, an integer status, a token and a user id under snake_case keys.
 * It has no Parcel support.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class GoogleTransactionUpdateRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("user_id")
    val userId: String
)
