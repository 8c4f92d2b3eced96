/*
 * Bundles a question session for a topic (mastery level, preload flag, the questions, and session,
 * stage and topic ids) and makes it Parcelable. The list is written as a count followed by each
 * Question's own parcel record. The reader uses that count to know how many records to take before
 * the trailing ids, so the field order in both methods must stay identical.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicQuestions(
    @SerializedName("masteryLevel")
    val masteryLevel: Int,
    @SerializedName("preloadQuestions")
    val preloadQuestions: Boolean,
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("sessionId")
    val sessionId: Int,
    @SerializedName("stageId")
    val stageId: Int,
    @SerializedName("topicId")
    val topicId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(masteryLevel)
        dest.writeInt(if (preloadQuestions) 1 else 0)
        // The size prefix tells the reader when to stop: with two questions the stream holds 2 and
        // then both Question records.
        dest.writeInt(questions.size)
        // Each Question writes inline into the same parcel with the same flags, so its layout must
        // match what Question.CREATOR reads.
        questions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(sessionId)
        dest.writeInt(stageId)
        dest.writeInt(topicId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicQuestions> = object : Parcelable.Creator<TopicQuestions> {
            override fun createFromParcel(source: Parcel): TopicQuestions {
                val masteryLevel = source.readInt()
                val preloadQuestions = source.readInt() != 0
                val questionsCount = source.readInt()
                // The list is presized to the count, and a count of 0 yields an empty list.
                val questions: MutableList<Question> = ArrayList(questionsCount)
                (0 until questionsCount).forEach { _ -> questions.add(Question.CREATOR.createFromParcel(source)) }
                // Kotlin evaluates arguments left to right, so the three reads return sessionId,
                // stageId and topicId in their written order.
                return TopicQuestions(masteryLevel, preloadQuestions, questions, source.readInt(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<TopicQuestions?> = arrayOfNulls(size)
        }
    }
}
