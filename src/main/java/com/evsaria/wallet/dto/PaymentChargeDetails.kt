/*
 * Gson-filled holder for a reply's display text, reference, status, USSD code and message. Only
 * ussdCode can be read from outside, and its private setter keeps outside code from changing it.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class PaymentChargeDetails {

    @SerializedName("display_text")
    private var displayText: String? = null

    @SerializedName("reference")
    private var reference: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("ussd_code")
    var ussdCode: String? = null
        private set

    @SerializedName("message")
    private var message: String? = null
}
