package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * The state of a bank or USSD charge: [status] is "success", "failed", "pending" or the input it
 * waits for ("send_pin", "send_otp", "send_phone", "send_birthday"); a Flutterwave result carries
 * its [transaction].
 */
data class PaymentResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("reference") val reference: String = "",
    @SerializedName("display_text") val display_text: String = "",
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("result") val result: String? = null,
    @SerializedName("data") val transaction: Transaction = Transaction()
) {
    /** The gateway's transaction id and reference. */
    data class Transaction(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("reference") val reference: String = ""
    )
}
