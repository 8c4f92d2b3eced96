/*
 * Carries a nested reply with an authorization URL, an access code and a reference, and moves it
 * through Parcels. All three fields are nullable, default to null, and are kept as plain strings
 * in a fixed order.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitializePaystackResponseData(
    @SerializedName("authorization_url")
    private val authorizationUrl: String? = null,

    @SerializedName("access_code")
    val accessCode: String? = null,

    @SerializedName("reference")
    private val reference: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. A null written by
     * writeString comes back as null from readString, so missing values survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
        authorizationUrl = parcel.readString(),
        accessCode = parcel.readString(),
        reference = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authorizationUrl)
        out.writeString(accessCode)
        out.writeString(reference)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitializePaystackResponseData> = object : Parcelable.Creator<InitializePaystackResponseData> {
            override fun createFromParcel(parcel: Parcel) = InitializePaystackResponseData(parcel)

            override fun newArray(size: Int): Array<InitializePaystackResponseData?> = arrayOfNulls(size)
        }
    }
}
