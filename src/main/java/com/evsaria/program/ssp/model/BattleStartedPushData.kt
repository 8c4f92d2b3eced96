package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bg.c_2

/**
 * Field order here must match createFromParcel exactly, since Parcel values carry no names.
 * Reordering or adding a field in one place and not the other shifts every later read.
 */
@Keep
data class BattleStartedPushData (
        @c_2 ("battleId") val battleId : String,
        @c_2 ("topicId") val topicId : Int,
        @c_2 ("roomId") val roomId : Long,
        @c_2 ("battleType") val battleType : Int,
        @c_2 ("gameId") val gameId : Int) : Parcelable {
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
                // A null battleId in the parcel makes the readString() assertion throw, so writers
                // must never store null there.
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
