/*
 * Represents one wallet transaction entry. Gson reads it, and Android passes it between components
 * as a Parcel. The constructor and writeToParcel must keep the same field order.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletTransaction(
    @SerializedName("credit")
    val credit: Boolean,
    @SerializedName("description")
    val description: String?,
    @SerializedName("transaction_amount")
    val transactionAmount: Double,
    @SerializedName("transaction_date")
    val transactionDate: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("currency")
    val currency: String
) : Parcelable {
    /**
     * credit comes back true for any nonzero int. description is the only string read without !!,
     * so it alone may be null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 because the constructor reads an int first.
        parcel.writeInt(if (credit) 1 else 0)
        parcel.writeString(description)
        parcel.writeDouble(transactionAmount)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionId)
        parcel.writeInt(type)
        parcel.writeString(currency)
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WalletTransaction> {
        override fun createFromParcel(parcel: Parcel): WalletTransaction {
            return WalletTransaction(parcel)
        }

        override fun newArray(size: Int): Array<WalletTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
