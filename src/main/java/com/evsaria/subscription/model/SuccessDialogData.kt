/*
 * Holds the message for a successful promo code result dialog with fixed title and button string
 * resources, and parcels itself by writing only that message.
 */
package com.evsaria.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.evsaria.R

data class SuccessDialogData(override val message: String) : SealedPromoCodeResultDialogData() {

    /**
     * Computed getters, not constructor properties, so equals and copy depend on the message
     * alone.
     */
    override val buttonText: Int get() = R.string.done

    override val titleText: Int get() = R.string.congrats

    override fun toString(): String = "Success(message=$message)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessDialogData> = object : Parcelable.Creator<SuccessDialogData> {
            // Must read the same single string that writeToParcel writes; a null string throws.
            override fun createFromParcel(parcel: Parcel) = SuccessDialogData(parcel.readString()!!)

            override fun newArray(size: Int): Array<SuccessDialogData?> = arrayOfNulls(size)
        }
    }
}
