/*
 * Holds a reply made of a success flag, an optional message and an optional nested data object,
 * and lets it travel through Android Parcels. The private Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitializePaystackResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    private val message: String?,

    @SerializedName("data")
    val data: InitializePaystackResponseData?
) : Parcelable {
    /**
     * Reads in write order. The int before data is a presence marker: 0 means null, and any other
     * value means a nested object follows.
     */
    private constructor(parcel: Parcel) : this(
        status = parcel.readInt() != 0,
        message = parcel.readString(),
        data = if (parcel.readInt() == 0) null else InitializePaystackResponseData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (status) 1 else 0)
        out.writeString(message)
        // The 0 or 1 marker tells the reader whether bytes for the nested object follow.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitializePaystackResponse> = object : Parcelable.Creator<InitializePaystackResponse> {
            override fun createFromParcel(parcel: Parcel) = InitializePaystackResponse(parcel)

            override fun newArray(size: Int): Array<InitializePaystackResponse?> = arrayOfNulls(size)
        }
    }
}
