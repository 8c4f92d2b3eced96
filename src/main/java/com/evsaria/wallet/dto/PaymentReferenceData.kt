/*
 * Pairs a nullable data string with a nullable reference string under matching JSON keys.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class PaymentReferenceData(
    @SerializedName("data")
    private val data: String?,

    @SerializedName("reference")
    private val reference: String?
)
