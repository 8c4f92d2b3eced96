/*
 * Pairs a code with a name. displayName returns name unchanged, and TABLE_NAME is a constant
 * string on the companion.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class VerifyCodeName(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String
) {
    val displayName: String
        get() = name

    companion object {
        const val TABLE_NAME = "UssdBankCode"
    }
}
