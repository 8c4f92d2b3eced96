/*
 * Holds a subscription record read by Gson and passed between Android components as a Parcelable.
 * The raw benefits and price strings are kept as received. Derived getters split the benefits into
 * a list and cut the price at its first digit into a currency prefix and an amount.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LatestSubscription(
    @SerializedName("benefits") val __benefits: String?,
    @SerializedName("duration") val duration: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("payment_item_id") val paymentItemId: Int,
    @SerializedName("payment_item_option_id") val paymentItemOptionId: Int,
    @SerializedName("plan") val plan: String,
    @SerializedName("price") val price: String
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. Only benefits may be null; a
     * null in any other string field throws through !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Splits the raw text on <br/> and drops blank pieces, so "A<br/>B<br/>" gives [A, B]; a null
     * raw value gives an empty list.
     */
    val benefits: List<String>
        get() {
            val benefits = ArrayList<String>()
            __benefits ?: return benefits
            __benefits.split("<br/>").onEach {
                if (it.isNotBlank()) {
                    benefits.add(it)
                }
            }

            return benefits
        }

    /**
     * For price "NGN1500" the first digit is at index 3, so this returns "NGN" and
     * priceWithoutCurrency returns "1500". With no digit, currency is empty and the whole price is
     * kept.
     */
    val currency: String
        get() {
            val currencyIndex = getCurrencyIndex(price)

            return price.slice(0 until currencyIndex)
        }

    val priceWithoutCurrency: String
        get() {
            val currencyIndex = getCurrencyIndex(price)

            return price.substring(currencyIndex)

        }

    // Index of the first digit in the price, or 0 when there is none
    private fun getCurrencyIndex(price: String): Int = price.mapIndexed { index, c ->
        if (c.isDigit()) {
            return index
        }
    }.run { 0 }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(__benefits)
        parcel.writeString(duration)
        parcel.writeString(expiryDate)
        parcel.writeInt(paymentItemId)
        parcel.writeInt(paymentItemOptionId)
        parcel.writeString(plan)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatestSubscription> {
            override fun createFromParcel(parcel: Parcel) = LatestSubscription(parcel)
            override fun newArray(size: Int): Array<LatestSubscription?> = arrayOfNulls(size)
        }
    }
}
