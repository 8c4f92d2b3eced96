/*
 * Holds a challenge as returned by a create call, with Gson mapping snake_case JSON keys such as
 * badge_goal onto the properties, and parcels it for passing between Android components. Unlike
 * the data classes beside it, this is a plain class, so it has no generated equals, copy or
 * toString.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CreateChallengeResponse(
        @SerializedName("id") val id : Int,
        @SerializedName("badge_goal") val badgeGoal : Int,
        @SerializedName("badge_type") val badgeType : Int,
        @SerializedName("duration") val duration : String,
        @SerializedName("name") val name : String,
        @SerializedName("end_countdown") val endCountDown : Int,
        @SerializedName("invite_link") val inviteLink : String) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(badgeGoal)
        parcel.writeInt(badgeType)
        parcel.writeString(duration)
        parcel.writeString(name)
        parcel.writeInt(endCountDown)
        parcel.writeString(inviteLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CreateChallengeResponse> = object : Parcelable.Creator<CreateChallengeResponse> {
            override fun createFromParcel(parcel: Parcel): CreateChallengeResponse {
                // Order must mirror writeToParcel: three Ints, two strings, an Int, then a string.
                // Each string is asserted non-null with !!, so a parcel holding a null string
                // throws here.
                return CreateChallengeResponse(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CreateChallengeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
