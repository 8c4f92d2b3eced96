/*
 * Carries a pending subscription read from JSON and moves it through a Parcel field by field. The
 * Parcel constructor reads the seven values in exactly the order writeToParcel writes them, so the
 * two lists must change together. A nested enum and getDurationEnum turn the duration text into a
 * typed value when the text matches.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingSubscription(
    @SerializedName(value = "benefits")
    val benefits: String,
    @SerializedName(value = "duration")
    val duration: String,
    @SerializedName(value = "expiry_date")
    val expiryDate: String,
    @SerializedName(value = "payment_item_id")
    val paymentItemId: Int,
    @SerializedName(value = "payment_item_option_id")
    val paymentItemOptionId: Int,
    @SerializedName(value = "plan")
    val plan: String,
    @SerializedName(value = "price")
    val price: String
) : Parcelable {
    /**
     * Every string is asserted non-null, so a Parcel holding a null string at any of these
     * positions throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!)


    enum class Duration(val duration: String) : Parcelable {
        YEARLY("year"),
        MONTHLY("month"),
        TERMLY("term");

        // Writes the constant's name, not its duration text. createFromParcel reads the name back
        // with valueOf, which throws for any name that is not one of the three constants.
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
     * Returns Any: a Duration for "yearly", "termly" or "monthly", and the unchanged string
     * otherwise, so callers must check the type. For example, "yearly" gives YEARLY, while
     * "weekly" comes back as the String "weekly".
     */
    fun getDurationEnum(): Any {
        return when (duration) {
            "yearly" -> Duration.YEARLY
            "termly" -> Duration.TERMLY
            "monthly" -> Duration.MONTHLY
            else -> duration
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefits)
        parcel.writeString(duration)
        parcel.writeString(expiryDate)
        parcel.writeInt(paymentItemId)
        parcel.writeInt(paymentItemOptionId)
        parcel.writeString(plan)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingSubscription> {
            override fun createFromParcel(parcel: Parcel): PendingSubscription {
                return PendingSubscription(parcel)
            }

            override fun newArray(size: Int): Array<PendingSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
