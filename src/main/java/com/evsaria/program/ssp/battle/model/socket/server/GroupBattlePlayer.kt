package com.evsaria.program.ssp.battle.model.socket.server

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.programs.dto.QuestionResult
import com.google.gson.annotations.SerializedName

/**
 * A player of a group battle with the score the server computed from their answers.
 */
data class GroupBattlePlayer(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("profileUrl") val imageUrl: String? = null,
    @SerializedName("groupId") val groupId: Int = 0,
    @SerializedName("answeredQuestions") val answeredCount: Int = 0,
    @SerializedName("correctAnswers") val correctCount: Int = 0,
    @SerializedName("place") val place: Int = 0,
    @SerializedName("winner") val winner: Boolean = false,
    @SerializedName("questionResult") val __answers: List<QuestionResult>? = null
) : Parcelable {

    /** One entry a question answered so far, in order; empty before the first answer. */
    val answers: List<QuestionResult> get() = __answers ?: emptyList()

    /** Questions this player has answered: the "of N" in "correct of N". */
    val totalCount: Int get() = answeredCount

    /** Place in the battle's standing, 1 for the first. */
    val rank: Int get() = place

    val profileUrl: String? get() = imageUrl

    /** The player's name, as the quiz screen titles the chosen player. */
    val title: String get() = name

    /** The player's standing in the battle: their place, 1 the best. */
    val score: Int get() = place

    /** Correct answers of those answered, under the chosen player's name. */
    val subtitle: String get() = "$correctCount/$answeredCount"

    val id: String get() = userId

    val playerId: String get() = userId

    /** A label set in place of the name (the signed-in player is shown as "you"). */
    @Transient
    private var __name: String? = null

    var name: String
        get() = __name ?: listOfNotNull(firstName, lastName).joinToString(" ").trim()
        set(value) { __name = value }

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
        out.writeTypedList(__answers)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupBattlePlayer> {
            override fun createFromParcel(p: Parcel) = GroupBattlePlayer(
                p.readString()!!, p.readString(), p.readString(), p.readString(),
                p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt() == 1,
                p.createTypedArrayList(QuestionResult.CREATOR)
            )

            override fun newArray(size: Int): Array<GroupBattlePlayer?> = arrayOfNulls(size)
        }
    }
}
