/*
 * Holds the summary of a reviewed battle, meaning its answer counts, score and time taken,
 * together with its question list. Gson reads it from JSON by the serialized names, and it travels
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. Each nullable Int goes out
 * as a presence flag followed by its value, and the question list as a count followed by each
 * Question's own parcel form. CREATOR is what Android calls to rebuild instances from that stream.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BattleReviewResponse(
    @SerializedName("noOfCorrectAnswers")
    private val correctAnswerCount: Int? = null,
    @SerializedName("noOfQuestions")
    private val questionCount: Int? = null,
    @SerializedName("notAnswered")
    private val notAnswered: Int? = null,
    @SerializedName("questions")
    val questions: List<Question> = emptyList(),
    @SerializedName("testScore")
    private val testScore: Int? = null,
    @SerializedName("timeTaken")
    private val timeTaken: Int? = null,
    @SerializedName("noOfWrongAnswers")
    private val wrongAnswerCount: Int? = null
) : Parcelable {

    /**
     * Reads the fields in declaration order, which is also the order writeToParcel writes them; a
     * flag of 0 means null, so the pair 1, 7 yields 7, while a lone 0 yields null without
     * consuming a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run {
            // size is decremented in the loop test, so a stored count of 3 adds exactly three
            // questions and a count of 0 adds none.
            var size = readInt()
            ArrayList<Question>(size).apply {
                while (0 < size--) {
                    add(Question.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // let only names the value here; the null check inside writes 0 alone for null, or 1
        // followed by the number, which matches the reader's flag test.
        correctAnswerCount.let { correctAnswerCount ->
            if (correctAnswerCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(correctAnswerCount)
            }
        }
        questionCount.let { questionCount ->
            if (questionCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(questionCount)
            }
        }
        notAnswered.let { notAnswered ->
            if (notAnswered == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(notAnswered)
            }
        }
        // The count goes first so the reader knows how many Question records follow.
        with(questions.size) {
            writeInt(this)
            questions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        testScore.let { testScore ->
            if (testScore == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(testScore)
            }
        }
        timeTaken.let { timeTaken ->
            if (timeTaken == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(timeTaken)
            }
        }
        wrongAnswerCount.let { wrongAnswerCount ->
            if (wrongAnswerCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(wrongAnswerCount)
            }
        }
    }

    override fun toString(): String {
        return "BattleReviewResp(noOfCorrectAnswers=$correctAnswerCount, noOfQuestions=$questionCount, notAnswered=$notAnswered, questions=$questions, testScore=$testScore, timeTaken=$timeTaken, noOfWrongAnswers=$wrongAnswerCount)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BattleReviewResponse> {
            override fun createFromParcel(parcel: Parcel) = BattleReviewResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BattleReviewResponse>(size)
        }
    }
}
