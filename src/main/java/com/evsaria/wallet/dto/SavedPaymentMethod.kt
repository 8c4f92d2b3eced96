/*
 * Describes a saved bank account or card, read from JSON by Gson and sent between Android
 * components as a Parcelable; @Keep stops shrinking from stripping the class.
 */
package com.evsaria.wallet.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SavedPaymentMethod(
    @SerializedName("id") val id: Int,
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("card") val isCard: Boolean,
    @SerializedName("card_brand") val cardBrand: String?,
    @SerializedName("last4") val last4: Int,
) : Parcelable {
    /**
     * Cards show last4 as digits, so a card with last4 5678 shows "5678"; bank entries show
     * accountNumber, which may be null.
     */
    val displayName: String?
        get() = if (isCard) last4.toString() else accountNumber
}
