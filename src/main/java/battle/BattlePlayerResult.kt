/*
 * Holds one player's outcome in a battle. Gson fills it from JSON through the SerializedName keys,
 * and Android components pass it around as a Parcelable. writeToParcel and the Parcel constructor
 * share one field order, with a 0/1 marker ahead of each nullable number, flag, badge and list, so
 * the two must be changed together. The count getters and the winner getter turn null into 0 or
 * false, while the name and picture getters return the stored value, which may be null. Equality
 * compares every field, but the hash uses only playerId.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badges
import com.evsaria.programs.dto.QuestionResult

class BattlePlayerResult(
    @SerializedName("answered_questions") private val answeredQuestions: Int? = 0,
    @SerializedName("badge") private val badge: Badges? = null,
    @SerializedName("correct_answers") private val correctAnswers: Int? = 0,
    @SerializedName("currentRound") private val currentRound: Int? = 0,
    @SerializedName("first_name") private val firstName: String? = "",
    @SerializedName("last_name") private val lastName: String? = "",
    @SerializedName("knockedout") private val knockedOut: Boolean? = false,
    @SerializedName("player_id") private val playerId: String? = "",
    @SerializedName("profile_url") private val profileUrl: String? = "",
    @SerializedName("question_result") private val questionResult: MutableList<QuestionResult>? = null,
    @SerializedName("rank") private val rank: String? = "",
    @SerializedName("unanswered_questions") private val unansweredQuestions: Int? = 0,
    @SerializedName("winner") private val winner: Boolean? = false
) : Parcelable {
    /**
     * JSON can set a count to null despite the 0 default, so null reads as 0 here and in the other
     * count getters, and callers can do arithmetic without a null check.
     */
    fun getAnsweredQuestions() = answeredQuestions ?: 0

    fun getCorrectAnswers() = correctAnswers ?: 0

    fun getFirstName() = firstName

    fun getProfileUrl() = profileUrl

    fun getUnansweredQuestions() = unansweredQuestions ?: 0

    /**
     * A missing or null winner flag reads as not a winner.
     */
    fun isWinner() = winner ?: false

    /**
     * Hashing only playerId still keeps the equals/hashCode contract, because equal results always
     * share a playerId. Results for the same player that differ in other fields simply collide.
     */
    override fun hashCode(): Int {
        return playerId?.hashCode() ?: 0
    }

    /**
     * A null playerId prints as "null" and a null first name as empty, e.g. "playerId - null
     * firstName - ".
     */
    override fun toString(): String {
        val playerId = playerId ?: "null"
        val firstName = firstName ?: ""
        return "playerId - $playerId firstName - $firstName"
    }

    /**
     * Reads in exactly the order writeToParcel writes. Kotlin evaluates arguments left to right,
     * so each marker readInt runs just before the value it guards. A 0 marker yields null rather
     * than the 0 or false default, and a flag decodes as value != 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
            ArrayList<QuestionResult>(length).apply {
                // The stored size sets how many QuestionResult items are read, so a size of 0
                // gives an empty list, which is distinct from the null that a 0 marker gives.
                for (i in 0 until length) add(QuestionResult.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Compares all thirteen fields, the question list element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattlePlayerResult) return false

        return answeredQuestions == other.answeredQuestions &&
               badge == other.badge &&
               correctAnswers == other.correctAnswers &&
               currentRound == other.currentRound &&
               firstName == other.firstName &&
               lastName == other.lastName &&
               knockedOut == other.knockedOut &&
               playerId == other.playerId &&
               profileUrl == other.profileUrl &&
               questionResult == other.questionResult &&
               rank == other.rank &&
               unansweredQuestions == other.unansweredQuestions &&
               winner == other.winner
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null value is written as marker 1 followed by the value, and null as 0 alone, e.g.
        // 5 becomes 1, 5.
        answeredQuestions?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }

        badge?.let { parcel.writeInt(1); badge.writeToParcel(parcel, flags = flags) } ?: run { parcel.writeInt(0) }

        correctAnswers?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }

        currentRound?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }

        // writeString records null itself, so strings carry no marker.
        parcel.writeString(firstName)

        parcel.writeString(lastName)

        // true is written as 1, 1, false as 1, 0 and null as 0.
        knockedOut?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }

        parcel.writeString(playerId)

        parcel.writeString(profileUrl)

        // Writes the marker, the size, then each item through its own writeToParcel, e.g. two
        // results give 1, 2, item, item.
        questionResult?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (value in it) value.writeToParcel(parcel, flags = flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(rank)

        unansweredQuestions?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }

        winner?.let { parcel.writeInt(1); parcel.writeInt(if(it) 1 else 0) } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name under which the Android Parcelable
         * mechanism looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BattlePlayerResult> {
            override fun createFromParcel(parcel: Parcel) = BattlePlayerResult(parcel)

            override fun newArray(size: Int): Array<BattlePlayerResult?> = arrayOfNulls(size)
        }
    }
}
