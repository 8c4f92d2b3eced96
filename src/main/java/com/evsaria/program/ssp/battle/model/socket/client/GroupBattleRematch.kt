/*
 * Carries the battle, game and room identifiers for a group battle rematch, filled from JSON by
 * the Gson names and passed as a Parcelable. The writer and the creator must keep the same order:
 * string, int, long. roomId is a Long, so reading it with anything other than readLong would
 * misalign the parcel.
 */
package com.evsaria.program.ssp.battle.model.socket.client

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GroupBattleRematch(
  @SerializedName("battleId") val battleId: String,
  @SerializedName("gameId") val gameId: Int,
  @SerializedName("roomId") val roomId: Long
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(battleId)
    out.writeInt(gameId)
    out.writeLong(roomId)
  }

  override fun describeContents() = 0

  private class GroupBattleRematchCreator : Parcelable.Creator<GroupBattleRematch> {
    /**
     * The !! throws if battleId was read back as null.
     */
    override fun createFromParcel(parcel: Parcel) =
      GroupBattleRematch(parcel.readString()!!, parcel.readInt(), parcel.readLong())

    override fun newArray(size: Int): Array<GroupBattleRematch?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GroupBattleRematch> = GroupBattleRematchCreator()
  }
}
