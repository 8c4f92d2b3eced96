package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The subscription in force, as part of the payment settings.
 */
data class CurrentSubscription(
    @SerializedName("expiry_date") val expiryDate: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentSubscription> {
            override fun createFromParcel(parcel: Parcel) = CurrentSubscription(parcel.readString())

            override fun newArray(size: Int): Array<CurrentSubscription?> = arrayOfNulls(size)
        }
    }
}
