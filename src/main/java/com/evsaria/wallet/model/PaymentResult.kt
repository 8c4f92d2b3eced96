package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** The server's answer to a Google Play purchase check. */
data class PaymentResult(
    @SerializedName("verified") val success: Boolean = false,
    @SerializedName("transaction_id") val transactionId: String? = null
)
