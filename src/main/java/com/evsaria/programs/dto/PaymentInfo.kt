/*
 * Purchase details for an item: its id and name, the available payment options and a trial
 * duration. Built from JSON through Gson and passed between components as a Parcelable, with the
 * options list flattened into the same parcel.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInfo(
        @SerializedName("item_id")
        val itemId: Int,
        @SerializedName("item_name")
        val itemName: String,
        @SerializedName("payment_options")
        val paymentOptions: List<PaymentOption>,
        @SerializedName("trial_duration")
        val trialDuration: Int
) : Parcelable {
    /**
     * Writes the list as a count followed by each option's own parcel data, so the reader knows
     * how many nested blocks follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemId)
        out.writeString(itemName)
        out.writeInt(paymentOptions.size)
        paymentOptions.forEach { it.writeToParcel(out, flags) }
        out.writeInt(trialDuration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInfo> {
            // Reads the count, then lets PaymentOption.CREATOR consume each nested block in turn.
            // With two options, the int 2 is followed by two option blocks, and trialDuration
            // comes after them.
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                val itemId = parcel.readInt()
                val itemName = parcel.readString()
                val size = parcel.readInt()
                val paymentOptions = ArrayList<PaymentOption>(size)
                for (i in 0 until size) {
                    paymentOptions.add(PaymentOption.CREATOR.createFromParcel(parcel))
                }
                val trialDuration = parcel.readInt()
                // readString may return null; the assertion throws NullPointerException then,
                // since itemName is non-null.
                return PaymentInfo(itemId, itemName!!, paymentOptions, trialDuration)
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
