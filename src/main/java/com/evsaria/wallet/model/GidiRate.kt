package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** What one gidi costs in the user's currency. */
data class GidiRate(
    @SerializedName("amount") val amountInNaira: Double,
    @SerializedName("currency") val code: String
)
