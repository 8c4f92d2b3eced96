/*
 * Gson-mapped account balance and currency, kept as strings, for an account ID.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class AccountBalance(
    val accountId: Int,
    @SerializedName("account_balance") val accountBalance: String,
    @SerializedName("currency") val currency: String,
)
