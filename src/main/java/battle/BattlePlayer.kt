/*
 * Holds one battle participant as Gson reads it from snake_case JSON keys, and lets it be passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must stay
 * in lockstep: both walk the twelve fields in declaration order, and each nullable Int, the result
 * list and the badge are preceded by a presence flag int (0 absent, 1 present). Strings are
 * written directly because Parcel strings carry their own null. Adding or reordering a field
 * therefore means changing both sides identically.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.dto.QuestionResult

data class BattlePlayer(
        @SerializedName("answered_questions")val answeredQuestions:Int? = 0,
        @SerializedName("correct_answers")val correctAnswers:Int? = 0,
        @SerializedName("first_name")val firstName:String? = "",
        @SerializedName("last_name")val lastName:String? = "",
        @SerializedName("no_challenge_completed")val noChallengeCompleted:Int? = 0,
        @SerializedName("online_status")val onlineStatus:Int? = 0,
        @SerializedName("player_id")val playerId:String? = "",
        @SerializedName("profile_url")val profileUrl:String? = "",
        @SerializedName("question_result")val questionResult:List<QuestionResult>? = null,
        @SerializedName("rank")val rank:String? = "",
        @SerializedName("topic_badge")val topicBadge:Badges? = null,
        @SerializedName("winner")val winner:Boolean = false
        ):Parcelable{constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
                // The list arrives as flag, size, then each QuestionResult record; size presizes
                // the ArrayList and sets how many records are read, so flag 1 and size 3 consume
                // exactly three records.
                val size = parcel.readInt()
                ArrayList<QuestionResult>(size).apply {
                        repeat(size) { add(QuestionResult.CREATOR.createFromParcel(parcel)) }
                }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) Badges.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0) {
}

        /**
         * Writes the fields in exactly the order the parcel constructor reads them, and passes
         * flags on to the nested QuestionResult and Badges writers.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A lone 0 marks null, while a value is written as 1 followed by the int, so null
                // and 0 stay distinct after a round trip.
                if (answeredQuestions == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(answeredQuestions)
                }
                if (correctAnswers == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(correctAnswers)
                }
                parcel.writeString(firstName)
                parcel.writeString(lastName)
                if (noChallengeCompleted == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(noChallengeCompleted)
                }
                if (onlineStatus == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(onlineStatus)
                }
                parcel.writeString(playerId)
                parcel.writeString(profileUrl)
                // An empty list still writes flag 1 and size 0, so it comes back as an empty list
                // rather than null.
                if (questionResult == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)

                        parcel.writeInt(questionResult.size)
                        questionResult.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
                parcel.writeString(rank)
                if (topicBadge == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        topicBadge.writeToParcel(parcel, flags)
                }
                // Written as 1 or 0, and read back as true for any nonzero int.
                parcel.writeInt(if (winner) 1 else 0)
        }

        /**
         * No file descriptors are written, so no special content flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BattlePlayer> {
                override fun createFromParcel(parcel: Parcel): BattlePlayer {
                        return BattlePlayer(parcel)
                }

                override fun newArray(size: Int): Array<BattlePlayer?> {
                        return arrayOfNulls(size)
                }
        }

}
