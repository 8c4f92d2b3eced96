package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** Asks the server to verify a Flutterwave transaction. */
data class FlutterwaveVerifyRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("reference") val reference: String,
    @SerializedName("user_id") val userId: String
)
