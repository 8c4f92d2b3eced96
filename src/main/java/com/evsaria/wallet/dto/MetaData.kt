/*
 * Holds a payment type with program, plan and option ids, read by Gson from snake_case keys and
 * passed between Android components as a Parcelable.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("program_id") val programId: Int,
    @SerializedName("payment_plan_id") val paymentPlanId: Int,
    @SerializedName("payment_option_id") val paymentOptionId: Int
) : Parcelable {
    /**
     * Reads in writeToParcel's order: one string, then three ints. A null payment type throws
     * through !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * A change to the field order here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType)
        parcel.writeInt(programId)
        parcel.writeInt(paymentPlanId)
        parcel.writeInt(paymentOptionId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel) = MetaData(parcel)
            override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
        }
    }
}
