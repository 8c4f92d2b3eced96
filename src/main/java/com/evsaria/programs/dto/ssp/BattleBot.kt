/*
 * Holds one battle offer against an opponent, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. writeToParcel writes the eight constructor fields in
 * declaration order, and CREATOR reads them back in the same order, so both lists must change
 * together. The profile picture URL may be null in the data; the public getter turns that into an
 * empty string.
 */
package com.evsaria.programs.dto.ssp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BattleBot(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("expirationTime") val expirationTime: Int,
    @SerializedName("opponentFirstName") val opponentFirstName: String,
    @SerializedName("opponentLastName") val opponentLastName: String,
    @SerializedName("opponentProfilePicUrl") val __opponentProfilePicUrl: String?,
    @SerializedName("opponentUserId") val opponentUserId: String,
    @SerializedName("stageId") val stageId: Int,
    @SerializedName("topicId") val topicId: Int
) : Parcelable {

    /**
     * Callers read this instead of the nullable backing field, so a missing URL arrives as an
     * empty string.
     */
    val opponentProfilePicUrl: String
        get() = __opponentProfilePicUrl.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(battleId)
        parcel.writeInt(expirationTime)
        parcel.writeString(opponentFirstName)
        parcel.writeString(opponentLastName)
        // The nullable raw value is written, so a missing URL comes back from the parcel as null.
        parcel.writeString(__opponentProfilePicUrl)
        parcel.writeString(opponentUserId)
        parcel.writeInt(stageId)
        parcel.writeInt(topicId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BattleBot> = object : Parcelable.Creator<BattleBot> {
            override fun createFromParcel(parcel: Parcel): BattleBot {
                // Reads follow the write order exactly. Each !! throws if a required string was
                // written as null, while the picture URL stays nullable.
                return BattleBot(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BattleBot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
