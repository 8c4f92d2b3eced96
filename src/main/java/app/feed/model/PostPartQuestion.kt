/*
 * Holds one question with its answers, read from JSON by Gson and passed around as an Android
 * Parcelable. writeToParcel writes the scalar fields in a fixed order, then the answer count, then
 * each answer. The private creator reads them back in exactly that order, so both sides must
 * change together or later reads pick up the wrong values.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPartQuestion(
    @SerializedName("no")
    val no: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("question_type")
    val questionType: Int,
    @SerializedName("correct_answer_id")
    val correctAnswerId: Long,
    @SerializedName("course")
    val course: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("explanation")
    val explanation: String,
    @SerializedName("answers")
    val answers: List<PostAnswer>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(no)
        out.writeString(question)
        out.writeInt(questionType)
        out.writeLong(correctAnswerId)
        out.writeString(course)
        out.writeString(topic)
        out.writeLong(id)
        out.writeString(explanation)
        // The count tells the reader how many answers to rebuild, and an empty list writes 0 and
        // reads back empty.
        out.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostPartQuestion> = PostPartQuestionCreator()
    }

    private class PostPartQuestionCreator : Parcelable.Creator<PostPartQuestion> {
        override fun createFromParcel(parcel: Parcel): PostPartQuestion {
            val no = parcel.readInt()
            // readString may return null, but each string was written from a non-null property, so
            // the !! holds for parcels this class wrote.
            val question = parcel.readString()!!
            val questionType = parcel.readInt()
            val correctAnswerId = parcel.readLong()
            val course = parcel.readString()!!
            val topic = parcel.readString()!!
            val id = parcel.readLong()
            val explanation = parcel.readString()!!
            val answersSize = parcel.readInt()
            val answers = ArrayList<PostAnswer>(answersSize)
            for (i in 0 until answersSize) {
                answers.add(PostAnswer.CREATOR.createFromParcel(parcel))
            }

            return PostPartQuestion(no, question, questionType, correctAnswerId, course, topic, id, explanation, answers)
        }

        override fun newArray(size: Int): Array<PostPartQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
