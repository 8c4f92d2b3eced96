/*
 * Gson page of wallet history. Any key missing from the JSON leaves its field at null or 0.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class WalletHistory {
    @SerializedName("account_balance")
    var accountBalance: String? = null

    @SerializedName("total_pages")
    var totalPages = 0

    @SerializedName("total_transactions")
    var totalTransactions = 0

    @SerializedName("transactions")
    var transactions: List<WalletTransaction>? = null
}
