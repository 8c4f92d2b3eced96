/*
 * Describes a payment option by code and display name, and maps the code to a PaymentMethodType
 * that drives the eligibility checks and the sort order. The companion holds the known code
 * strings, a ready-made ask-someone entry whose label comes from a Koin-injected Context, and the
 * Parcelable creator. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.evsaria.wallet.dto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evsaria.R
import com.google.gson.annotations.SerializedName
import org.koin.core.KoinComponent
import org.koin.core.inject

@Keep
data class PaymentMethod(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("gatewayId") val gatewayId: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Matches code exactly and case-sensitively against the constants, so any unknown code, such
     * as "card", is treated as QUICKTELLER.
     */
    val type: PaymentMethodType
        get() = when (code) {
            WALLET -> PaymentMethodType.WALLET
            QUICKTELLER -> PaymentMethodType.QUICKTELLER
            ASK_SOMEONE -> PaymentMethodType.ASK_SOMEONE
            FLUTTERWAVE_MOBILE_MONEY -> PaymentMethodType.FLUTTERWAVE_MOBILE_MONEY
            BANK -> PaymentMethodType.TRANSFER
            CARD -> PaymentMethodType.CARD
            USSD -> PaymentMethodType.USSD
            FLUTTERWAVE_BANK -> PaymentMethodType.FLUTTERWAVE_BANK
            FLUTTERWAVE_CARD -> PaymentMethodType.FLUTTERWAVE_CARD
            GOOGLE -> PaymentMethodType.GOOGLE_PAY
            else -> PaymentMethodType.QUICKTELLER
        }

    /**
     * Accepts only card, USSD, transfer and wallet; QUICKTELLER and the Flutterwave types are
     * excluded.
     */
    fun isValidForPayForSomeone() = type.let { paymentMethodType ->
        paymentMethodType == PaymentMethodType.CARD ||
                paymentMethodType == PaymentMethodType.USSD ||
                paymentMethodType == PaymentMethodType.TRANSFER ||
                paymentMethodType == PaymentMethodType.WALLET
    }

    /**
     * Differs from isValidForPayForSomeone only in accepting QUICKTELLER instead of WALLET; since
     * unknown codes map to QUICKTELLER, they pass here.
     */
    fun isValidForWallet() = type.let { paymentMethodType ->
        paymentMethodType == PaymentMethodType.CARD ||
                paymentMethodType == PaymentMethodType.USSD ||
                paymentMethodType == PaymentMethodType.TRANSFER ||
                paymentMethodType == PaymentMethodType.QUICKTELLER
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(gatewayId)
    }

    override fun describeContents(): Int = 0

    companion object : KoinComponent {
        private val context: Context by inject()

        private const val WALLET = "Wallet"
        private const val QUICKTELLER = "Quickteller"
        private const val ASK_SOMEONE = "ASK_SOMEONE"
        private const val FLUTTERWAVE_MOBILE_MONEY = "FW_MobileMoney"
        private const val BANK = "Bank"
        private const val CARD = "Card"
        private const val USSD = "USSD"
        private const val FLUTTERWAVE_BANK = "FW_Bank"
        private const val FLUTTERWAVE_CARD = "FW_Card"
        private const val GOOGLE = "Google"

        /**
         * Built when the companion is first initialized, which reads the lazily injected context.
         * Koin must therefore provide a Context before comparator, CREATOR or askSomeone is first
         * used. Its gatewayId is -1.
         */
        val askSomeone = PaymentMethod(
            ASK_SOMEONE,
            context.getString(R.string.ask_someone_to_pay),
            -1
        )

        /** Methods in the order of their PaymentMethodType. */
        val comparator: Comparator<PaymentMethod> = compareBy { it.type.ordinal }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = PaymentMethod(parcel)
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}
