package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** Asks the server to verify the Paystack transaction [reference]. */
data class VerifyPaystackRequest(
    @SerializedName("reference") val reference: String,
    @SerializedName("user_id") val userId: String
)
