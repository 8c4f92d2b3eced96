/*
 * Holds one wallet transaction parsed by Gson, keeping its dates as raw strings and turning them
 * into Date values through the toDate extension each time they are read.
 */
package com.evsaria.wallet.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evsaria.core.util.extensions.toDate
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class Transaction(
    @SerializedName("narration") val narration: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("transaction_date") val __transactionDate: String,
    @SerializedName("expiry_date") val __expiryDate: String? = null,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("currency") val currency: String,
) : Parcelable {

    /**
     * Converts the raw transaction_date string again on every access, because no parsed value is
     * stored.
     */
    val transactionDate: Date
        get() = __transactionDate.toDate()

    /**
     * Stays null when expiry_date was absent; otherwise it is converted the same way as
     * transactionDate.
     */
    val expiryDate: Date?
        get() = __expiryDate?.let { it.toDate() }
}
