/*
 * Holds the gateway, item, option and program ids for starting a transaction, plus an optional
 * sponsor. Gson serializes it under snake_case keys, and it is Parcelable so it can cross Android
 * components. The Parcel stream is five ints in declaration order, except that the sponsor is
 * written as a 0/1 flag with the id added only after a 1. The constructor and writeToParcel must
 * stay in step.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitFlutterwaveTransactionRequest(
    @SerializedName("payment_gateway_id")
    val paymentGatewayId: Int,
    @SerializedName("payment_item_id")
    val paymentItemId: Int,
    @SerializedName("payment_item_option_id")
    val paymentItemOptionId: Int,
    @SerializedName("program_id")
    val programId: Int,
    @SerializedName("sponsor_id")
    val sponsorId: Int?
) : Parcelable {
    /**
     * Mirrors writeToParcel exactly: the gateway, item, option and program ids come first. A
     * sponsor flag of 0 restores null, and a flag of 1 with id 12 restores 12.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentGatewayId)
        parcel.writeInt(paymentItemId)
        parcel.writeInt(paymentItemOptionId)
        parcel.writeInt(programId)
        // A leading 0/1 flag marks whether the sponsor id follows
        if (sponsorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorId)
        }
    }

    companion object CREATOR : Parcelable.Creator<InitFlutterwaveTransactionRequest> {
        override fun createFromParcel(parcel: Parcel): InitFlutterwaveTransactionRequest {
            return InitFlutterwaveTransactionRequest(parcel)
        }

        override fun newArray(size: Int): Array<InitFlutterwaveTransactionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
