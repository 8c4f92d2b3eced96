package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** The hosted page that takes a payment, and the reference it pays under. */
data class PaymentLink(
    @SerializedName("url") val url: String,
    @SerializedName("reference") val reference: String
)
