/*
 * Represents one quiz question with its answers, explanation, learning resources and the id of the
 * user's chosen answer. Gson maps it from JSON, and it moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel mirror each other field by field: each list
 * goes out as a count followed by its elements' own parcel forms, nullable strings rely on
 * Parcel's null-capable strings, and the nullable userAnswerId uses a presence flag.
 * BattleReviewResponse reads and writes its questions through this same format, so changing the
 * order here also changes that stream.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("answers")
    val answers: List<Answer>,
    @SerializedName("correct_answer")
    val correctAnswer: Boolean,
    @SerializedName("correct_answer_id")
    val correctAnswerId: Long,
    @SerializedName("course")
    private val course: String,
    @SerializedName("explanation")
    val explanation: String,
    @SerializedName("explanation_image_url")
    private val explanationImageUrl: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("no")
    val no: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("question_type")
    val questionType: Int,
    @SerializedName("resources")
    private val resources: List<LearningResource>,
    @SerializedName("topic")
    private val topic: String,
    @SerializedName("user_answer_id")
    val userAnswerId: Long?
) : Parcelable {

    /**
     * Arguments follow the primary constructor order, which is also the write order; the non-null
     * assertions apply to fields that writeToParcel always writes as non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            var size = readInt()
            ArrayList<Answer>(size).apply {
                while (0 < size--) {
                    add(Answer.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.run {
            var size = readInt()
            ArrayList<LearningResource>(size).apply {
                while (0 < size--) {
                    add(LearningResource.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.run { if (readInt() == 0) null else readLong() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        with(answers.size) {
            writeInt(this)
            answers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The boolean is stored as 1 or 0 to match the != 0 test on read.
        writeInt(if (correctAnswer) 1 else 0)
        writeLong(correctAnswerId)
        writeString(course)
        writeString(explanation)
        writeString(explanationImageUrl)
        writeLong(id)
        writeString(imageUrl)
        writeInt(no)
        writeString(question)
        writeInt(questionType)
        with(resources.size) {
            writeInt(this)
            resources.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeString(topic)
        // Writes 0 alone when there is no answer, or 1 followed by the id.
        userAnswerId.let { userAnswerId ->
            if (userAnswerId == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(userAnswerId)
            }
        }
    }

    override fun toString(): String {
        return "Question(answers=$answers, correctAnswer=$correctAnswer, correctAnswerId=$correctAnswerId, course=$course, explanation=$explanation, explanationImageUrl=$explanationImageUrl, id=$id, imageUrl=$imageUrl, no=$no, question=$question, questionType=$questionType, resources=$resources, topic=$topic, userAnswerId=$userAnswerId)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }
    }
}
