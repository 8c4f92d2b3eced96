package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** A Flutterwave transaction the server opened for a top-up. */
data class FlutterwaveTransaction(
    @SerializedName("customer_reference") val reference: String,
    @SerializedName("transaction_id") val transactionId: String
)
