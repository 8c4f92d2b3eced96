/*
 * Request for saving a card payment method, holding a gateway ID and last4 as integers, and
 * passable through Parcels.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveCardPaymentMethodRequest(
    @SerializedName("gateway_id")
    private val gatewayId: Int,

    @SerializedName("last4")
    private val last4: Int
) : Parcelable {
    /**
     * Reads two ints in write order. For example, gatewayId 3 and last4 1234 are written as 3 then
     * 1234, and they come back into the same fields.
     */
    private constructor(parcel: Parcel) : this(
        gatewayId = parcel.readInt(),
        last4 = parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gatewayId)
        out.writeInt(last4)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveCardPaymentMethodRequest> = object : Parcelable.Creator<SaveCardPaymentMethodRequest> {
            override fun createFromParcel(parcel: Parcel) = SaveCardPaymentMethodRequest(parcel)

            override fun newArray(size: Int): Array<SaveCardPaymentMethodRequest?> = arrayOfNulls(size)
        }
    }
}
