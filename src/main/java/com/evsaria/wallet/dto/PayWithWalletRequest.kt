/*
 * Serialised request naming a payment item, its chosen option and a program by integer IDs. The
 * sponsor ID is nullable, so a request can be built with no sponsor.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class PayWithWalletRequest(
    @SerializedName("payment_item_id")
    private val paymentItemId: Int,

    @SerializedName("payment_item_option_id")
    private val paymentItemOptionId: Int,

    @SerializedName("program_id")
    private val programId: Int,

    @SerializedName("sponsor_id")
    private val sponsorId: Int?
)
