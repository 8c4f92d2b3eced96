package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** The server's check of a card or Flutterwave payment. */
data class PaystackVerifyResult(
    @SerializedName("verified") val status: Boolean = false,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("reference") val reference: String? = null
) {
    val success: Boolean
        get() = status
}
