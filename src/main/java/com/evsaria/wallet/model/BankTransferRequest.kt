/*
 * Gson request body for charging a bank account. The amount is a whole number of kobo, and
 * metadata is attached after construction.
 */
package com.evsaria.wallet.model

import com.evsaria.wallet.dto.MetaData
import com.google.gson.annotations.SerializedName

/** Charges [amount] (in kobo) from a bank account. */
data class BankTransferRequest(
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("country") val country: String
) {
    /**
     * Set after construction, and by Gson's default settings left out of the body while null.
     */
    @SerializedName("metadata")
    var metaData: MetaData? = null
}
