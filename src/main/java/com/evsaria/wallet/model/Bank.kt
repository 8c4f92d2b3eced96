package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * A bank of the older wallet screens: its name and the code a charge is sent with (the USSD list
 * sends `code`, the bank list `longcode`).
 */
data class Bank(
    @SerializedName(value = "code", alternate = ["longcode"]) val code: String,
    @SerializedName("name") val name: String
) {
    override fun toString(): String = name
}
