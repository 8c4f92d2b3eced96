package com.evsaria.program.ssp.battle.model.socket.server

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A player of a group battle with the score the server computed from their answers.
 */
data class GroupBattlePlayer(
    @SerializedName("userId") val userId: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("profileUrl") val imageUrl: String?,
    @SerializedName("groupId") val groupId: Int,
    @SerializedName("answeredQuestions") val answeredCount: Int,
    @SerializedName("correctAnswers") val correctCount: Int,
    @SerializedName("place") val place: Int,
    @SerializedName("winner") val winner: Boolean
) : Parcelable {

    val id: String get() = userId

    val playerId: String get() = userId

    val name: String get() = listOfNotNull(firstName, lastName).joinToString(" ").trim()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(imageUrl)
        out.writeInt(groupId)
        out.writeInt(answeredCount)
        out.writeInt(correctCount)
        out.writeInt(place)
        out.writeInt(if (winner) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupBattlePlayer> {
            override fun createFromParcel(p: Parcel) = GroupBattlePlayer(
                p.readString()!!, p.readString(), p.readString(), p.readString(),
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt() == 1
            )

            override fun newArray(size: Int): Array<GroupBattlePlayer?> = arrayOfNulls(size)
        }
    }
}
