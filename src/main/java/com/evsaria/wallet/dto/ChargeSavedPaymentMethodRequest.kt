/*
 * Carries the ids needed to charge a saved payment method. Gson writes it as JSON under snake_case
 * keys, and Android can pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must handle fields in the same order: four ints, then the optional sponsor id.
 * CREATOR rebuilds instances through that constructor.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChargeSavedPaymentMethodRequest(
    @SerializedName("payment_item_id")
    val paymentItemId: Int,
    @SerializedName("payment_item_option_id")
    val paymentItemOptionId: Int,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("program_id")
    val programId: Int,
    @SerializedName("sponsor_id")
    val sponsorId: Int?
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order. For the sponsor, a flag of 0 gives null, and any
     * other flag reads the next int, so the pair 1, 7 comes back as sponsorId 7.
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
        parcel.writeInt(paymentItemId)
        parcel.writeInt(paymentItemOptionId)
        parcel.writeInt(paymentMethodId)
        parcel.writeInt(programId)
        // A leading 0/1 flag marks whether the sponsor id follows
        if (sponsorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsorId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChargeSavedPaymentMethodRequest> {
        override fun createFromParcel(parcel: Parcel): ChargeSavedPaymentMethodRequest {
            return ChargeSavedPaymentMethodRequest(parcel)
        }

        override fun newArray(size: Int): Array<ChargeSavedPaymentMethodRequest?> {
            return arrayOfNulls(size)
        }
    }

}
