/*
 * Verification reply whose verified flag starts false and is exposed read-only through isVerified.
 * The transaction ID stays private.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class TransactionVerification {

    @SerializedName("transaction_id")
    private var transactionId: String? = null

    @SerializedName("verified")
    private var verified: Boolean = false

    val isVerified: Boolean
        get() = verified
}
