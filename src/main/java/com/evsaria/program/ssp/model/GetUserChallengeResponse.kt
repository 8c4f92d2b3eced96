/*
 * Describes a user challenge, including whether the user joined and its participant list, as read
 * by Gson and parcelled for Android. The boolean is written as an Int, and the list is written as
 * a count followed by each Participant in turn through its own writeToParcel. createFromParcel
 * rebuilds the list by calling Participant.CREATOR that many times, so Participant's read and
 * write must consume the same data.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetUserChallengeResponse(
        @SerializedName("id") val id : Int,
        @SerializedName("badge_goal") val badgeGoal : Int,
        @SerializedName("badge_type") val badgeType : Int,
        @SerializedName("end_countdown") val endCountDown : Int,
        @SerializedName("invite_link") val inviteLink : String,
        @SerializedName("joined") val joined : Boolean,
        @SerializedName("name") val name : String,
        @SerializedName("participants") val participants : List<Participant>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(badgeGoal)
        parcel.writeInt(badgeType)
        parcel.writeInt(endCountDown)
        parcel.writeString(inviteLink)
        // The flag is written as 1 for true and 0 for false, and the reader treats any nonzero Int
        // as true.
        parcel.writeInt(if(joined)1 else 0)
        parcel.writeString(name)
        // The count comes before the items so the reader knows how many Participant records to
        // read. For three participants, it writes 3 and then three records.
        parcel.writeInt(participants.size)
        participants.forEach{it.writeToParcel(parcel,flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUserChallengeResponse> = object : Parcelable.Creator<GetUserChallengeResponse> {
            override fun createFromParcel(parcel: Parcel): GetUserChallengeResponse {
                return GetUserChallengeResponse(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        mutableListOf<Participant>().apply {
                            val size = parcel.readInt()
                            for(it in 0 until size){
                                this.add(Participant.CREATOR.createFromParcel(parcel))
                            }
                        }
                        )
            }

            override fun newArray(size: Int): Array<GetUserChallengeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
