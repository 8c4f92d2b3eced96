/*
 * Carries the server's battle-started event, filled by Gson and passed on as a Parcelable, and
 * supplies roomId for BattleStatus. The opponent and the questions are written by calling their
 * own writeToParcel and read back through their CREATOR. No type tag is written for them, so the
 * reading side depends entirely on field position.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import battle.BattleStatus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.model.BattlePlayer
import app.model.Question

@Keep
data class BattleStartedResponse(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("roomId")
    override val roomId: Long,
    @SerializedName("opponent")
    val opponent: BattlePlayer,
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("timerDuration")
    val timerDuration: Int,
    @SerializedName("totalBadges")
    val totalBadges: Int
) : Parcelable, BattleStatus {

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BattleStartedResponse> = BattleStartedCreator()

        private class BattleStartedCreator : Parcelable.Creator<BattleStartedResponse> {
            // Mirrors writeToParcel field for field; a null battleId in the parcel throws at the
            // !! check.
            override fun createFromParcel(parcel: Parcel): BattleStartedResponse =
                BattleStartedResponse(
                    parcel.readString()!!,
                    parcel.readLong(),
                    BattlePlayer.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                        // The int read just before is the question count; for example, 3 reads
                        // three Question records before status is read.
                        buildList(it) {
                            repeat(it) {
                                add(Question.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )

            override fun newArray(size: Int): Array<BattleStartedResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(battleId)
        out.writeLong(roomId)
        // Written inline with no class name, so it can only be read back with BattlePlayer.CREATOR
        // at this exact position.
        opponent.writeToParcel(out, flags)
        out.writeInt(questions.size)
        questions.forEach { it.writeToParcel(out, flags) }
        // Three ints follow in a row; swapping their order on either side would silently mix up
        // the status, timer and badge values instead of failing.
        out.writeInt(status)
        out.writeInt(timerDuration)
        out.writeInt(totalBadges)
    }
}
