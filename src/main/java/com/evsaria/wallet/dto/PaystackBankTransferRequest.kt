/*
 * Serialised request with an account number, amount, bank code and country, plus payment item,
 * option and program IDs. birthday defaults to an empty string. Because it comes before the
 * nullable sponsorId, a caller that leaves birthday out must pass sponsorId by name.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class PaystackBankTransferRequest(
    @SerializedName("account_number")
    private val accountNumber: String,

    @SerializedName("amount")
    private val amount: Double,

    @SerializedName("bank_code")
    private val bankCode: String,

    @SerializedName("country")
    private val country: String,

    @SerializedName("payment_item_id")
    private val paymentItemId: Int,

    @SerializedName("payment_item_option_id")
    private val paymentItemOptionId: Int,

    @SerializedName("program_id")
    private val programId: Int,

    @SerializedName("birthday")
    private val birthday: String = "",

    @SerializedName("sponsor_id")
    private val sponsorId: Int?
)
