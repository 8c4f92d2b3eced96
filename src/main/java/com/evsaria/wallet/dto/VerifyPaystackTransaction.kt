/*
 * Result of a Paystack payment check, with mutable amount, reference and verified flag.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class VerifyPaystackTransaction(
    @SerializedName("amount") var amount: Int,
    @SerializedName("reference") var reference: String?,
    @SerializedName("verified") var verified: Boolean,
)
