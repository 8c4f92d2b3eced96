/*
 * Carries the subscription in force between screens. Gson fills it from the server's JSON by the
 * serialized names. The Parcel constructor and writeToParcel move it through a Parcel in one
 * shared field order.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evsaria.core.util.extensions.toDate
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The subscription in force. Parcel order is currency, duration, plan, price, expiry date, expired
 * flag.
 */
@Keep
data class CurrentSubscription(
    @SerializedName(value = "currency")
    val currency: String,
    @SerializedName(value = "duration")
    val duration: String,
    @SerializedName(value = "plan")
    val plan: String,
    @SerializedName(value = "price")
    val price: Double,
    @SerializedName(value = "expiry_date")
    val __expiryDate: String? = null,
    @SerializedName(value = "is_expired")
    val isExpired: Boolean = false
) : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel wrote them. The `!!` reads rely on
     * currency, duration and plan never being null, which their non-null types ensure.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Parsed from the raw string on every read, and null whenever the raw expiry string is null.
     */
    val expiryDate: Date?
        get() = __expiryDate?.toDate()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(duration)
        parcel.writeString(plan)
        parcel.writeDouble(price)
        parcel.writeString(__expiryDate)
        // The flag travels as an int (1 or 0), and the constructor takes any nonzero value as
        // true.
        parcel.writeInt(if (isExpired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CurrentSubscription> {
        override fun createFromParcel(parcel: Parcel): CurrentSubscription = CurrentSubscription(parcel)

        override fun newArray(size: Int): Array<CurrentSubscription?> = arrayOfNulls(size)
    }
}
