package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * The wallet balance as the older screens show it: the stored string, or the server's account
 * balance.
 */
data class Balance(
    @SerializedName("account_balance") val value: String
) {
    val gidiBalance: String
        get() = value

    val balance: String
        get() = value
}
