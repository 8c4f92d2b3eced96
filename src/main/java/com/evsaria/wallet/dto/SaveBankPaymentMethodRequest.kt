/*
 * Request for saving a bank payment method, made of an account number, bank code, bank name and
 * gateway ID, and passable through Parcels. Parcel writes and reads follow one fixed order: three
 * strings, then one int.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveBankPaymentMethodRequest(
    @SerializedName("account_number")
    private val accountNumber: String,

    @SerializedName("bank_code")
    private val bankCode: String,

    @SerializedName("bank_name")
    private val bankName: String,

    @SerializedName("gateway_id")
    private val gatewayId: Int
) : Parcelable {
    /**
     * Each string is read with !!, so a null in any of the first three slots throws here.
     * gatewayId is read last because it was written last.
     */
    private constructor(parcel: Parcel) : this(
        accountNumber = parcel.readString()!!,
        bankCode = parcel.readString()!!,
        bankName = parcel.readString()!!,
        gatewayId = parcel.readInt()
    )

    /**
     * Changing this order without changing the constructor would place values in the wrong fields
     * after unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountNumber)
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeInt(gatewayId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveBankPaymentMethodRequest> = object : Parcelable.Creator<SaveBankPaymentMethodRequest> {
            override fun createFromParcel(parcel: Parcel) = SaveBankPaymentMethodRequest(parcel)

            override fun newArray(size: Int): Array<SaveBankPaymentMethodRequest?> = arrayOfNulls(size)
        }
    }
}
