/*
 * Holds one player's result in a battle, filled by Gson from the JSON keys, and passed between
 * Android components as a Parcelable. Several properties expose the same stored data under
 * different names. getProfileUrl, profileUrl and logoUrl all return the URL, or an empty string
 * when it is missing. hasWon and isWinner both return the winner flag. writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.programs.dto.QuestionResult
import com.google.gson.annotations.SerializedName

/**
 * lastName, the profile URL and answeredQuestions are private, so other code reads them only
 * through the derived properties below.
 */
data class BattlePlayer(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("profileUrl")
    private val __profileUrl: String?,
    @SerializedName("answeredQuestions")
    private val answeredQuestions: Int,
    @SerializedName("correctAnswers")
    val correctAnswers: Int,
    @SerializedName("questionResult")
    val questionResult: List<QuestionResult>?,
    @SerializedName("winner")
    val winner: Boolean,
) : Parcelable {
    val getProfileUrl: String
        get() = __profileUrl ?: ""
    /**
     * Subtracts correct answers from answered ones and floors the result at zero. For example, 10
     * answered and 7 correct gives 3, and 5 answered and 6 correct gives 0.
     */
    val remainingQuestions: Int
        get() = (answeredQuestions - correctAnswers).coerceAtLeast(0)

    /** First and last name, as the battle screens show the player. */
    val name: String
        get() = "$firstName $lastName".trim()

    /** The player's answers so far, one a question, in order. */
    val answers: List<QuestionResult>
        get() = questionResult ?: emptyList()

    val profileUrl: String
        get() = getProfileUrl

    fun hasWon(): Boolean = winner

    val isWinner: Boolean
        get() = winner

    /** The answers as the practice battle reads them (null before any). */
    val results: List<QuestionResult>?
        get() = questionResult

    val logoUrl: String
        get() = getProfileUrl

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BattlePlayer> = object : Parcelable.Creator<BattlePlayer> {
            // Reads the fields in the order writeToParcel writes them. The three !! reads throw if
            // a null was written for a name or the id, while the profile URL may come back null.
            override fun createFromParcel(parcel: Parcel) = BattlePlayer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // A flag of 1 means a count follows, then that many items. A flag of 0
                    // restores null, so null stays distinct from an empty list.
                    val size = parcel.readInt()
                    val list = mutableListOf<QuestionResult>()
                    repeat(size) {
                        // Uses this class's loader to find the QuestionResult creator, and a null
                        // item throws.
                        list.add(parcel.readParcelable<QuestionResult>(BattlePlayer::class.java.classLoader)!!)
                    }
                    list
                } else null,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BattlePlayer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(playerId)
        parcel.writeString(__profileUrl)
        parcel.writeInt(answeredQuestions)
        parcel.writeInt(correctAnswers)
        // Writes flag 0 for null, or else 1 followed by the size and each item, matching
        // createFromParcel.
        if(questionResult == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(questionResult.size)
            questionResult.forEach { parcel.writeParcelable(it, flags) }
        }
        // Stores the boolean as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (winner) 1 else 0)
    }
}
