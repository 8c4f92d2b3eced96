package com.evsaria.wallet.model

import com.evsaria.wallet.dto.MetaData
import com.google.gson.annotations.SerializedName

/** Asks for a USSD code that pays [amount] (in kobo) through the bank [ussd]. */
data class ChargeRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("type") val ussd: String,
    @SerializedName("reference") val reference: String = ""
) {
    @SerializedName("metadata")
    var meta_data: MetaData? = null
}
