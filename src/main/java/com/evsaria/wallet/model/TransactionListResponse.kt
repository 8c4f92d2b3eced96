package com.evsaria.wallet.model

import com.evsaria.wallet.dto.Transaction
import com.google.gson.annotations.SerializedName

/** A page of the wallet's transactions. */
data class TransactionListResponse(
    @SerializedName("transactions") val list: MutableList<Transaction> = mutableListOf()
)
