/*
 * Serialised request naming a payer by email and name, payee IDs as a list of strings, and integer
 * payment plan and program IDs. Its payeeIds key is camel case, while the keys beside it are snake
 * case.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class SponsorPaymentInitRequest(
    @SerializedName("email")
    private val email: String,

    @SerializedName("name")
    private val name: String,

    @SerializedName("payeeIds")
    private val payeeIds: List<String>,

    @SerializedName("payment_plan_id")
    private val paymentPlanId: Int,

    @SerializedName("program_id")
    private val programId: Int
)
