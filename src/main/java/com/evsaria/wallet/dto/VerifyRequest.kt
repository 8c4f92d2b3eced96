package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to verify a Paystack transaction by its reference.
 */
data class VerifyRequest(
    @SerializedName("reference")
    private val reference: String,

    @SerializedName("token")
    private val token: String
)
