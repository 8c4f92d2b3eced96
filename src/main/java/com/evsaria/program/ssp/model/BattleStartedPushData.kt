/*
 * Carries the fields of a battle-start message, filled by Gson from the JSON keys named in
 * @SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order and with the same types,
 * because a parcel holds no field names.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BattleStartedPushData (
        @SerializedName("battleId") val battleId : String,
        @SerializedName("topicId") val topicId : Int,
        @SerializedName("roomId") val roomId : Long,
        @SerializedName("battleType") val battleType : Int,
        @SerializedName("gameId") val gameId : Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(battleId)
        parcel.writeInt(topicId)
        parcel.writeLong(roomId)
        parcel.writeInt(battleType)
        parcel.writeInt(gameId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BattleStartedPushData> = object : Parcelable.Creator<BattleStartedPushData> {
            override fun createFromParcel(parcel: Parcel): BattleStartedPushData {
                // Reads in write order: a string, an Int, a Long, an Int, an Int. Reading the Long
                // as an Int would shift every later value.
                return BattleStartedPushData(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<BattleStartedPushData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
