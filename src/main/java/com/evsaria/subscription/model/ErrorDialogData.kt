/*
 * Holds the message for a failed promo code result dialog with fixed title and button string
 * resources, and parcels itself by writing only that message.
 */
package com.evsaria.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.evsaria.R

data class ErrorDialogData(override val message: String) : SealedPromoCodeResultDialogData() {

    override val buttonText: Int get() = R.string.okay

    override val titleText: Int get() = R.string.oops

    override fun toString(): String = "Error(message=$message)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDialogData> = object : Parcelable.Creator<ErrorDialogData> {
            // Reads back the one string writeToParcel wrote; a null string throws here because of
            // the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = ErrorDialogData(parcel.readString()!!)

            override fun newArray(size: Int): Array<ErrorDialogData?> = arrayOfNulls(size)
        }
    }
}
