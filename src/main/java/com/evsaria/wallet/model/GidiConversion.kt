package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * The price of a number of gidis: [amount] in [currency] (shown with [symbol]) at [rate] a gidi.
 */
data class GidiConversion(
    @SerializedName("gidis") val gidis: Double,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("rate") val rate: Double
) {
    val currencyCode: String
        get() = currency
}
