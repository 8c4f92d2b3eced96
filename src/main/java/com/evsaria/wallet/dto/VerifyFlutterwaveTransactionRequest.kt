/*
 * Request body with an integer id, a reference string and a user ID string. All three are required
 * and sent under their JSON keys.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class VerifyFlutterwaveTransactionRequest(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("reference")
    private val reference: String,

    @SerializedName("user_id")
    private val userId: String
)
