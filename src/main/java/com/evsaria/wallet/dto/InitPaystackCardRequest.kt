/*
 * Builds the body for starting a card payment: amount, currency, email, item, option and program
 * ids, an optional reference and subaccount, and an optional sponsor. It extends PaymentMetadata
 * and is Parcelable. writeToParcel and the protected Parcel constructor share one field order, and
 * CREATOR relies on it.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitPaystackCardRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("payment_item_id")
    val paymentItemId: Int,
    @SerializedName("payment_item_option_id")
    val paymentItemOptionId: Int,
    @SerializedName("program_id")
    val programId: Int,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("subaccount")
    val subAccount: String? = null,
    @SerializedName("sponsor_id")
    val sponsorId: Int?
) : PaymentMetadata(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * reference and subAccount may be null. writeString accepts null, and the constructor reads
     * these two back without !!, unlike currency and email.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(currency)
        dest.writeString(email)
        dest.writeInt(paymentItemId)
        dest.writeInt(paymentItemOptionId)
        dest.writeInt(programId)
        dest.writeString(reference)
        dest.writeString(subAccount)
        // A leading 0/1 flag marks whether the sponsor id follows
        if (sponsorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sponsorId)
        }
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. Reads follow writeToParcel
     * exactly: an amount such as 500.0, then currency and email, three ints, the two optional
     * strings, then the flag and sponsor id.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    companion object CREATOR : Parcelable.Creator<InitPaystackCardRequest> {
        override fun createFromParcel(parcel: Parcel): InitPaystackCardRequest {
            return InitPaystackCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<InitPaystackCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
