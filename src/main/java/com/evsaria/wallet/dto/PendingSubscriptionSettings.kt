/*
 * Carries the settings of a pending subscription from JSON and through a Parcel, with price held
 * as a Double. writeToParcel and the Parcel constructor share the order currency, duration, plan,
 * price, program, and the constructor asserts each string is non-null. The nested Duration enum
 * and getDurationEnum map the duration text to a constant.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingSubscriptionSettings(
    @SerializedName(value = "currency")
    val currency: String,
    @SerializedName(value = "duration")
    val duration: String,
    @SerializedName(value = "plan")
    val plan: String,
    @SerializedName(value = "price")
    val price: Double,
    @SerializedName(value = "program")
    val program: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!) {
    }

    enum class Duration(val duration: String) : Parcelable {
        YEAR("year"),
        MONTH("month"),
        TERM("term");

        /**
         * Writes the constant by name, so YEAR is written as "YEAR" and not "year".
         * createFromParcel passes that name to valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Duration> {
            override fun createFromParcel(parcel: Parcel): Duration {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Duration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Matches only the exact lowercase words, so "year" gives YEAR while "Year" or "weekly" come
     * back as the raw String. Callers must test the type of the Any result.
     */
    fun getDurationEnum(): Any {
        return when (duration) {
            "term" -> Duration.TERM
            "year" -> Duration.YEAR
            "month" -> Duration.MONTH
            else -> duration
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(duration)
        parcel.writeString(plan)
        // The price is written as a double between two strings, so the constructor must read it
        // with readDouble at the same position.
        parcel.writeDouble(price)
        parcel.writeString(program)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingSubscriptionSettings> {
            override fun createFromParcel(parcel: Parcel): PendingSubscriptionSettings {
                return PendingSubscriptionSettings(parcel)
            }

            override fun newArray(size: Int): Array<PendingSubscriptionSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
