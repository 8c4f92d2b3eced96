/*
 * Holds a request to generate a USSD payment: a Double amount, item, option and program ids, a
 * type string and an optional sponsor. Gson sends the amount under the key "amount". Parcel order
 * is the amount, three ints, the type, then the flag-prefixed sponsor id, and the Parcel
 * constructor must match that order exactly.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateUssdRequest(
    @SerializedName("amount")
    val amountInKobo: Double,
    @SerializedName("payment_item_id")
    val paymentItemId: Int,
    @SerializedName("payment_item_option_id")
    val paymentItemOptionId: Int,
    @SerializedName("program_id")
    val programId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("sponsor_id")
    val sponsorId: Int?
) : Parcelable {
    /**
     * type is read with !!, so a parcel holding a null string there throws. writeToParcel only
     * ever writes the non-null type. A sponsor flag of 0 restores null, and any other flag reads
     * the id that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }

    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountInKobo)
        parcel.writeInt(paymentItemId)
        parcel.writeInt(paymentItemOptionId)
        parcel.writeInt(programId)
        parcel.writeString(type)
        // A leading 0/1 flag marks whether the sponsor id follows
        if (sponsorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorId)
        }
    }

    companion object CREATOR : Parcelable.Creator<GenerateUssdRequest> {
        override fun createFromParcel(parcel: Parcel): GenerateUssdRequest {
            return GenerateUssdRequest(parcel)
        }

        override fun newArray(size: Int): Array<GenerateUssdRequest?> {
            return arrayOfNulls(size)
        }
    }

}
