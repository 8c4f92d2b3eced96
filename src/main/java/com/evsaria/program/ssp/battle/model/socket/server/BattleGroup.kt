/*
 * A group-battle side made Parcelable so it can travel in a Bundle. writeToParcel and CREATOR must
 * keep the same field order. The boolean goes as 1 or 0, and the player list goes as a count
 * followed by each player written by GroupBattlePlayer's own parcel code.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One side of a group-vs-group battle: its players and the sum of their scores.
 */
data class BattleGroup(
    @SerializedName("number") val number: Int,
    @SerializedName("side") val side: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("score") val score: Int,
    @SerializedName("winner") val winner: Boolean,
    @SerializedName("players") val players: List<GroupBattlePlayer>
) : Parcelable {

    /** How many players the group has. */
    val size: Int get() = players.size

    val isWinner: Boolean get() = winner

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(number)
        out.writeInt(side)
        out.writeString(name)
        out.writeInt(score)
        out.writeInt(if (winner) 1 else 0)
        // The count comes first so createFromParcel knows how many players to read back; a group
        // of 3 writes 3 and then three players.
        out.writeInt(players.size)
        players.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BattleGroup> {
            // Reads the values in the constructor's order, matching writeToParcel; winner is true
            // only when the stored int is 1.
            override fun createFromParcel(p: Parcel) = BattleGroup(
                p.readInt(), p.readInt(), p.readString(), p.readInt(), p.readInt() == 1,
                List(p.readInt()) { GroupBattlePlayer.CREATOR.createFromParcel(p) }
            )

            override fun newArray(size: Int): Array<BattleGroup?> = arrayOfNulls(size)
        }
    }
}
