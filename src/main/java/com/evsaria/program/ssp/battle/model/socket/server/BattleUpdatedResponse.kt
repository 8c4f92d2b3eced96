/*
 * Carries a battle update received from the socket server: Gson fills the fields from the JSON
 * keys in the SerializedName annotations, and the Parcelable code lets the object move between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because the parcel holds raw values with no keys. The nullable newBadge list is
 * stored as a presence flag, then a count, then each badge. Both players are written by
 * BattlePlayer's own parcel code.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank

import app.model.BattlePlayer

@Keep
data class BattleUpdatedResponse(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("masteryLevel") val masteryLevel: Int,
    @SerializedName("newBadge") val newBadge: List<Badge>?,
    @SerializedName("newLevel") val newLevel: Rank?,
    @SerializedName("newRank") val newRank: Rank?,
    @SerializedName("opponent") val opponent: BattlePlayer,
    @SerializedName("player") val player: BattlePlayer,
    @SerializedName("stageId") val stageId: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("subject") val subject: String,
    @SerializedName("timerDuration") val timerDuration: Int,
    @SerializedName("topic") val topic: String,
    @SerializedName("totalBadges") val totalBadges: Int,
    @SerializedName("endedBy") val endedBy: String? = null

) : Parcelable {


    /**
     * A null or empty endedBy gives false, so the result is true only when the server names the
     * opponent's playerId as the one who ended the battle.
     */
    val endedByOpponent: Boolean
        get() {
            return !endedBy.isNullOrEmpty() && endedBy == opponent.playerId
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BattleUpdatedResponse> = object : Parcelable.Creator<BattleUpdatedResponse> {
            override fun createFromParcel(parcel: Parcel): BattleUpdatedResponse {
                // Arguments follow writeToParcel's order. The strings asserted with !! make a
                // parcel holding null in those positions throw a NullPointerException.
                return BattleUpdatedResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    (if (parcel.readInt() == 0) null else List<Badge?>(parcel.readInt()) { _ -> parcel.readParcelable<Badge>(BattleUpdatedResponse::class.java.classLoader) } as List<Badge>),
                    parcel.readParcelable<Rank>(BattleUpdatedResponse::class.java.classLoader),
                    parcel.readParcelable<Rank>(BattleUpdatedResponse::class.java.classLoader),
                    BattlePlayer.CREATOR.createFromParcel(parcel),
                    BattlePlayer.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BattleUpdatedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(battleId)
        out.writeInt(masteryLevel)
        // Writing 0 means a null list, while 1 is followed by the size and the badges, so an empty
        // list comes back as empty rather than null.
        if (newBadge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(newBadge.size)
            for (badge in newBadge) {
                out.writeParcelable(badge, flags)
            }
        }
        out.writeParcelable(newLevel, flags)
        out.writeParcelable(newRank, flags)
        // The players are written inline with no type header, so the reader must call
        // BattlePlayer.CREATOR itself, opponent first and player second.
        opponent.writeToParcel(out, flags)
        player.writeToParcel(out, flags)
        out.writeInt(stageId)
        out.writeInt(status)
        out.writeString(subject)
        out.writeInt(timerDuration)
        out.writeString(topic)
        out.writeInt(totalBadges)
        // endedBy comes last and may be null, which is why it is read without !!.
        out.writeString(endedBy)
    }
}
