/*
 * Maps a charge reply to typed fields, turns its status into a success check and a next-input
 * step, and passes the reply through Parcels. Both isSuccess and nextInput read only status. A
 * status outside the known values gives false and null.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaystackChargeResponse(
    @SerializedName("display_text")
    val displayText: String,

    @SerializedName("reference")
    val reference: String?,

    @SerializedName("status")
    private val status: String?,

    @SerializedName("ussd_code")
    private val ussdCode: String,

    @SerializedName("message")
    private val message: String?
) : Parcelable {
    /**
     * displayText and ussdCode are non-null, so the !! reads throw instead of storing a null
     * there. Field order must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        displayText = parcel.readString()!!,
        reference = parcel.readString(),
        status = parcel.readString(),
        ussdCode = parcel.readString()!!,
        message = parcel.readString()
    )

    /**
     * Only the exact lowercase "success" counts. Null or any other status yields false.
     */
    val isSuccess: Boolean
        get() = "success" == status

    // The status names the input the charge still needs, if any
    val nextInput: InputPaystackData?
        get() = when (status) {
            "send_birthday" -> InputPaystackData.SEND_BIRTHDAY
            "send_phone" -> InputPaystackData.SEND_PHONE
            "send_otp" -> InputPaystackData.SEND_OTP
            "send_pin" -> InputPaystackData.SEND_PIN
            else -> null
        }

    /**
     * Writes all five strings in the order the private constructor reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayText)
        out.writeString(reference)
        out.writeString(status)
        out.writeString(ussdCode)
        out.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaystackChargeResponse> = object : Parcelable.Creator<PaystackChargeResponse> {
            override fun createFromParcel(parcel: Parcel) = PaystackChargeResponse(parcel)

            override fun newArray(size: Int): Array<PaystackChargeResponse?> = arrayOfNulls(size)
        }
    }
}
