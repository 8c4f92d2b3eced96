/*
 * Describes one subscription price option that is parsed by Gson and passed between components as
 * a Parcelable. Derived getters turn the raw description into a capitalised period, match it
 * against PlanPeriod to pick a store SKU, and format the duration and price through Android
 * resources. The parcel creator reads the fields in exactly the order writeToParcel writes them.
 */
package com.evsaria.programs.dto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evsaria.R
import com.evsaria.core.util.extensions.CurrencyExtensions
import java.util.Locale
import kotlin.math.ceil

@Keep
data class PaymentOption(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val durationInDays: Int,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("local_price")
    val localPrice: Double,
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("payment_currency")
    val paymentCurrency: String,
    @SerializedName("payment_price")
    val paymentPrice: Double,
    @SerializedName("plan")
    val plan: String
) : Parcelable {
    companion object {
        private const val BASIC = "Basic"
        private const val BASIC_PLAN_ID = 1
        private const val PREMIUM = "Premium"
        private const val PREMIUM_PLAN_ID = 2
        private const val SSP_BASIC_MONTH_SKU = "ssp_basic_month"
        private const val SSP_BASIC_TERM_SKU = "ssp_basic_term"
        private const val SSP_BASIC_YEAR_SKU = "ssp_basic_year"
        private const val SSP_PREMIUM_MONTH_SKU = "ssp_premium_month"
        private const val SSP_PREMIUM_TERM_SKU = "ssp_premium_term"
        private const val SSP_PREMIUM_YEAR_SKU = "ssp_premium_year"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = PaymentOptionCreator()
    }

    /**
     * Builds an option that carries only the payment currency and price. Its strings are empty,
     * its numbers are zero and isDefault is false.
     */
    constructor(paymentCurrency: String, paymentPrice: Double) : this(
        "", "", 0, false, 0.0, 0, paymentCurrency, paymentPrice, ""
    )

    /**
     * Rounds days up to whole 30-day months: 30 days gives 1, 31 gives 2, 365 gives 13, and 0
     * gives 0.
     */
    private val durationInMonths: Int get() = ceil(durationInDays / 30.0).toInt()
    /**
     * Uppercases only the first character, so "month" becomes "Month", and an empty description
     * stays empty.
     */
    val planPeriod: String
        get() {
            return if (description.isNotEmpty()) {
                val firstLetter =
                    if (description[0].isLowerCase()) description[0]
                        .titlecase(Locale.getDefault())
                    else description[0].toString()
                firstLetter + description.substring(1)
            } else {
                description
            }
        }
    val currencySymbol: String get() = CurrencyExtensions.currencySymbol(currency)
    val isBasic: Boolean get() = plan == BASIC
    val isPremium: Boolean get() = plan == PREMIUM
    /**
     * A premium option picks the SKU for its parsed period, so plan "Premium" with description
     * "year" gives ssp_premium_year. Every other case, including SESSION or an unmatched period,
     * yields ssp_premium_month.
     */
    val googlePaySku: String
        get() {
            return when {
                isPremium && planPeriodEnum == PlanPeriod.MONTH -> SSP_PREMIUM_MONTH_SKU
                isPremium && planPeriodEnum == PlanPeriod.TERM -> SSP_PREMIUM_TERM_SKU
                isPremium && planPeriodEnum == PlanPeriod.YEAR -> SSP_PREMIUM_YEAR_SKU
                else -> SSP_PREMIUM_MONTH_SKU
            }
        }
    /**
     * Compares planPeriod with the enum names while ignoring case, so "Term" finds TERM. Returns
     * null when no name matches.
     */
    private val planPeriodEnum: PlanPeriod?
        get() {
            for (period in PlanPeriod.values()) {
                if (period.name.equals(planPeriod, ignoreCase = true)) {
                    return period
                }
            }
            return null
        }
    val localPriceInSubDivision: Double get() = paymentPrice * 100

    /**
     * Passes durationInMonths both as the plural selector and as the format argument.
     */
    fun durationInMonthsText(context: Context): String =
        context.resources.getQuantityString(
            R.plurals.duration_in_months,
            durationInMonths,
            durationInMonths
        )

    fun amountText(context: Context): String = context.getString(
        R.string.number_with_comma,
        localPrice
    )

    enum class PlanPeriod {
        MONTH, TERM, SESSION, YEAR
    }

    class PaymentOptionCreator : Parcelable.Creator<PaymentOption> {
        /**
         * Reads must stay in writeToParcel's order. The !! on each string throws if a null string
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): PaymentOption = PaymentOption(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeString(description)
        out.writeInt(durationInDays)
        // Booleans travel as 1 or 0 and are decoded on read by comparing with 0.
        out.writeInt(if (isDefault) 1 else 0)
        out.writeDouble(localPrice)
        out.writeInt(optionId)
        out.writeString(paymentCurrency)
        out.writeDouble(paymentPrice)
        out.writeString(plan)
    }
}
