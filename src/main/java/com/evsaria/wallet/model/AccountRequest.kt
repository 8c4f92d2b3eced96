package com.evsaria.wallet.model

import com.evsaria.wallet.dto.MetaData
import com.google.gson.annotations.SerializedName

/** Starts a Paystack card top-up of [amount] (in kobo) for [email]. */
data class AccountRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("email") val email: String,
    @SerializedName("reference") val reference: String?,
    @SerializedName("currency") val currency: String
) {
    @SerializedName("metadata")
    var metaData: MetaData? = null
}
