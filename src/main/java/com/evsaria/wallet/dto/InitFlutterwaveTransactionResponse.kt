/*
 * Holds the customer reference and transaction id returned when a transaction starts. Gson reads
 * it, and it is parceled as two strings.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitFlutterwaveTransactionResponse(
    @SerializedName("customer_reference")
    val customerReference: String,
    @SerializedName("transaction_id")
    val transactionId: String
):Parcelable {
    /**
     * Both strings are read with !!, in the order writeToParcel writes them. A null read throws
     * instead of producing a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {}
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerReference)
        parcel.writeString(transactionId)
    }

    companion object CREATOR : Parcelable.Creator<InitFlutterwaveTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): InitFlutterwaveTransactionResponse {
            return InitFlutterwaveTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<InitFlutterwaveTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
