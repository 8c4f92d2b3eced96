/*
 * Holds a group battle status snapshot from the socket server, filled by Gson and passed between
 * Android components as a Parcelable, and it supplies roomId for the BattleStatus interface. The
 * three nullable lists keep whatever the server sent, while the groups, players and questions
 * getters give callers a non-null list. In the parcel, each nullable list is written as a presence
 * flag, a size and then its elements, and CREATOR reads them back in the same order.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import battle.BattleStatus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.evsaria.programs.dto.Badge

import app.model.Question

@Keep
data class GroupBattleStatusResponseData(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("groups") val __groups: List<BattleGroup>?,
    @SerializedName("players") val __players: List<GroupBattlePlayer>?,
    @SerializedName("questions") val __questions: List<Question>?,
    @SerializedName("roomId") override val roomId: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("timerDuration") val timerDuration: Int,
    @SerializedName("subject") val subject: String,
    @SerializedName("topic") val topic: String,
    @SerializedName("newBadge") val newBadge: List<Badge>?
) : Parcelable, BattleStatus {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBattleStatusResponseData> = object : Parcelable.Creator<GroupBattleStatusResponseData> {
            // Inside each List constructor the size is read first, and the lambda then reads the
            // elements in index order, which matches the order writeToParcel used.
            override fun createFromParcel(parcel: Parcel): GroupBattleStatusResponseData {
                return GroupBattleStatusResponseData(
                    parcel.readString()!!,
                    (if (parcel.readInt() == 0) null else List<BattleGroup>(parcel.readInt()) { _ -> BattleGroup.CREATOR.createFromParcel(parcel) }),
                    (if (parcel.readInt() == 0) null else List<GroupBattlePlayer>(parcel.readInt()) { _ -> GroupBattlePlayer.CREATOR.createFromParcel(parcel) }),
                    (if (parcel.readInt() == 0) null else List<Question>(parcel.readInt()) { _ -> Question.CREATOR.createFromParcel(parcel) }),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    (if (parcel.readInt() == 0) null else List<Badge?>(parcel.readInt()) { _ -> parcel.readParcelable<Badge>(GroupBattleStatusResponseData::class.java.classLoader) } as List<Badge>)
                )
            }

            override fun newArray(size: Int): Array<GroupBattleStatusResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A missing list and an empty list look the same here, but the parcel still keeps the
     * difference because writeToParcel works from __groups.
     */
    val groups get() = __groups ?: emptyList()

    val players get() = __players ?: emptyList()

    val questions get() = __questions ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(battleId)
        // For example, null writes only the int 0, while two groups write 1, then 2, then each
        // group's own data.
        if (__groups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(__groups.size)
            for (group in __groups) {
                // Groups, players and questions are written with no class header, so the reader
                // has to use each type's CREATOR directly.
                group.writeToParcel(out, flags)
            }
        }
        if (__players == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(__players.size)
            for (player in __players) {
                player.writeToParcel(out, flags)
            }
        }
        if (__questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(__questions.size)
            for (question in __questions) {
                question.writeToParcel(out, flags)
            }
        }
        // roomId is written as a long to match readLong, because it is the BattleStatus property.
        out.writeLong(roomId)
        out.writeInt(status)
        out.writeInt(timerDuration)
        out.writeString(subject)
        out.writeString(topic)
        // writeParcelable also writes each badge's class name, so the reader uses readParcelable
        // with this class's loader, unlike the lists above.
        if (newBadge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(newBadge.size)
            for (badge in newBadge) {
                out.writeParcelable(badge, flags)
            }
        }
    }
}
