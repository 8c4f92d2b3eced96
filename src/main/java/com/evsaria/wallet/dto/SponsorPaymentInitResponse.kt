/*
 * Reply with a mutable sponsor ID that defaults to 0, and a private transaction ID string.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class SponsorPaymentInitResponse(
    @SerializedName("sponsor_id")
    var sponsorId: Int = 0,

    @SerializedName("transaction_id")
    private var transactionId: String
)
