/*
 * Holds one tournament match as parsed from JSON by Gson and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order and puts a
 * 1/0 presence flag before every nullable non-string field. The CREATOR reads that same sequence
 * back in the same order, so the two must always be changed together. Nested players and question
 * results are written and read through their own writeToParcel and CREATOR, and hasExpectedStatus
 * compares status with Medals.statusFinished.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import app.notify2.Medals
import com.evsaria.programs.dto.QuestionResult
import com.google.gson.annotations.SerializedName

data class TournamentMatch(

    @SerializedName("knockedout")
    val knockedOut: Boolean? = null,

    @SerializedName("match_id")
    val matchId: String? = null,

    @SerializedName("match_start_countdown")
    val matchStartCountdown: Int? = null,

    @SerializedName("opponent")
    val opponent: BattlePlayerResult? = null,

    @SerializedName("player")
    val player: BattlePlayerResult? = null,

    @SerializedName("questions")
    val questions: List<QuestionResult>? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("timer_duration")
    val timerDuration: Int? = null

) : Parcelable {


    /**
     * True only when status equals Medals.statusFinished; a null status gives false.
     */
    fun hasExpectedStatus(): Boolean {
        return status == Medals.statusFinished
    }


    // Hash is based on the match id only.
    override fun hashCode(): Int {
        // A null matchId hashes to 0, so every match without an id lands in the same bucket.
        return matchId.hashCode()
    }


    override fun toString(): String {
        // Only the id, timer and opponent are shown, and a missing timer prints as 0, so it looks
        // the same as a real zero duration.
        return "matchId - ${matchId ?: "null"} timerDuration - ${timerDuration ?: 0} opponent - ${opponent ?: "null"}"
    }


    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }


    /**
     * Each nullable field is written as a lone int 0 when absent, or as int 1 followed by the
     * value. For example, matchStartCountdown = 5 writes 1, 5, while null writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (knockedOut == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            out.writeInt(if (knockedOut) 1 else 0)
        }
        // writeString accepts null itself, so matchId needs no presence flag.
        out.writeString(matchId)
        if (matchStartCountdown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(matchStartCountdown)
        }
        if (opponent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The opponent's own fields are written inline, directly after its flag.
            opponent.writeToParcel(out, flags)
        }
        if (player == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            player.writeToParcel(out, flags)
        }
        // The local copy keeps the null check and the loop on one reference.
        val questions = this.questions
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many records follow. Two
            // questions give 1, 2, then two question records.
            out.writeInt(questions.size)
            for (questionResult in questions) {
                questionResult.writeToParcel(out, flags)
            }
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (timerDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timerDuration)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentMatch> =
            object : Parcelable.Creator<TournamentMatch> {

                // Reads must mirror writeToParcel step for step, because reading one field out of
                // order shifts every later value.
                override fun createFromParcel(parcel: Parcel): TournamentMatch {

                    var knockedOut: Boolean? = null
                    if (parcel.readInt() != 0) {
                        knockedOut = parcel.readInt() != 0
                    }
                    // Returns null when null was written, matching the flagless write.
                    val matchId: String? = parcel.readString()
                    var matchStartCountdown: Int? = null
                    if (parcel.readInt() != 0) {
                        matchStartCountdown = parcel.readInt()
                    }
                    var opponent: BattlePlayerResult? = null
                    if (parcel.readInt() != 0) {
                        opponent = BattlePlayerResult.CREATOR.createFromParcel(parcel)
                    }
                    var player: BattlePlayerResult? = null
                    if (parcel.readInt() != 0) {
                        player = BattlePlayerResult.CREATOR.createFromParcel(parcel)
                    }
                    var questions: ArrayList<QuestionResult>? = null
                    if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        // The capacity comes from the stored count, so the list is sized once
                        // before filling.
                        questions = ArrayList(n)
                        for (j in 0 until n) {
                            questions.add(QuestionResult.CREATOR.createFromParcel(parcel))
                        }
                    }
                    var status: Int? = null
                    if (parcel.readInt() != 0) {
                        status = parcel.readInt()
                    }
                    var timerDuration: Int? = null
                    if (parcel.readInt() != 0) {
                        timerDuration = parcel.readInt()
                    }
                    return TournamentMatch(
                        knockedOut,
                        matchId,
                        matchStartCountdown,
                        opponent,
                        player,
                        questions,
                        status,
                        timerDuration
                    )
                }

                // Android calls this to build typed arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<TournamentMatch?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
