/*
 * Holds one leaderboard entry decoded by Gson and carries it between Android components as a
 * Parcelable. Only the profile URL may be missing from the JSON, and profileUrl turns that null
 * into an empty string.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Participant(
    @SerializedName("badges")
    val badges: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("profile_url")
    val __profileUrl: String?,
    @SerializedName("user_id")
    val userId: String
) : Parcelable {

    val profileUrl: String
        get() = __profileUrl ?: ""

    /**
     * Reads fields in the order writeToParcel writes them. The three casts to String throw if the
     * parcel holds null at that position. writeToParcel writes those values from non-null
     * properties, whereas __profileUrl can round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        badges = parcel.readInt(),
        firstName = parcel.readString() as String,
        lastName = parcel.readString() as String,
        position = parcel.readInt(),
        __profileUrl = parcel.readString(),
        userId = parcel.readString() as String
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here, because every number is non-null and writeString encodes
     * null for __profileUrl itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(badges)
            writeString(firstName)
            writeString(lastName)
            writeInt(position)
            writeString(__profileUrl)
            writeString(userId)
        }
    }

    companion object CREATOR : Parcelable.Creator<Participant> {
        override fun createFromParcel(parcel: Parcel): Participant {
            return Participant(parcel)
        }

        override fun newArray(size: Int): Array<Participant?> {
            return arrayOfNulls(size)
        }
    }

}
