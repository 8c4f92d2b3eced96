/*
 * Holds one quiz question as decoded from the JSON keys in the SerializedName annotations, and
 * flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel walk the
 * thirteen properties in declaration order, and each must read exactly what the other wrote, in
 * the same sequence. Nullable non-string values are preceded by an int flag: 0 for null and 1 for
 * present. Lists also carry a count, then hand each element to the Answer or LearningResource
 * parcel code.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question (
    @SerializedName("answers")
    val answers: List<Answer>? = null,
    @SerializedName("correct_answer")
    val correctAnswer: Boolean? = false,
    @SerializedName("correct_answer_id")
    val correctAnswerId: Long? = 0L,
    @SerializedName("course")
    val course: String? = "",
    @SerializedName("explanation")
    val explanation: String? = "",
    @SerializedName("explanation_image_url")
    val explanationImageUrl: String? = "",
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("no")
    val no: Int? = 0,
    @SerializedName("question")
    val question: String? = "",
    @SerializedName("question_type")
    val questionType: Int = 0,
    @SerializedName("resources")
    val resources: List<LearningResource>? = null,
    @SerializedName("topic")
    val topic: String? = ""
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                val answers: MutableList<Answer>?
                var size: Int
                // Flag 0 yields a null list, which is kept apart from an empty one; otherwise a
                // count follows, then that many Answer records, e.g. 1, 2, answer, answer for two
                // answers.
                if (parcel.readInt() == 0) {
                    answers = null
                } else {
                    size = parcel.readInt()
                    answers = ArrayList(size)
                    for (i in 0 until size) {
                        answers.add(Answer.CREATOR.createFromParcel(parcel))
                    }
                }


                val correctAnswer: Boolean?
                if (parcel.readInt() == 0) {
                    correctAnswer = null
                } else {
                    // Any nonzero int reads as true; the writer only emits 1 or 0.
                    correctAnswer = (parcel.readInt() != 0)
                }

                val correctAnswerId: Long?
                if (parcel.readInt() == 0) {
                    correctAnswerId = null
                } else {
                    correctAnswerId = (parcel.readLong())
                }

                // Strings carry no flag, since Parcel.readString returns null for a string written
                // as null.
                val course : String? = parcel.readString()
                val explanation : String? = parcel.readString()
                val explanationImageUrl : String? = parcel.readString()
                // id has no presence flag because it is non-null; questionType below is read the
                // same way.
                val id : Long = parcel.readLong()
                val imageUrl : String? = parcel.readString()
                val no : Int? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }

                val question : String? = parcel.readString()
                val questionType : Int = parcel.readInt()

                val resources : MutableList<LearningResource>?
                if (parcel.readInt() == 0) {
                    resources = null
                } else {
                    // size is reused from the answers block; resources follow the same layout of
                    // flag, count, then elements.
                    size = parcel.readInt()
                    resources = ArrayList(size)
                    for (i in 0 until size) {
                        resources.add(LearningResource.CREATOR.createFromParcel(parcel))
                    }
                }
                val topic : String? = parcel.readString()

                // Arguments are positional, so their order must match the constructor's parameter
                // order.
                return Question(
                    answers,
                    correctAnswer,
                    correctAnswerId,
                    course,
                    explanation,
                    explanationImageUrl,
                    id,
                    imageUrl,
                    no,
                    question,
                    questionType,
                    resources,
                    topic
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents() = 0
    /**
     * Mirrors createFromParcel step for step; a field added or moved here must be moved the same
     * way there, or every later value is read from the wrong offset.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(answers== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many nested records to
            // decode.
            out.writeInt(answers.size)

            answers.forEach{
                // flags are passed on unchanged to each nested writeToParcel.
                it.writeToParcel(out, flags)
            }
        }
        if(correctAnswer== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (correctAnswer) 1 else 0)
        }
        if(correctAnswerId== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(correctAnswerId)
        }
        out.writeString(course)
        out.writeString(explanation)
        out.writeString(explanationImageUrl)
        out.writeLong(id)
        out.writeString(imageUrl)
        // no uses the same flag-then-value scheme as correctAnswerId.
        if(no== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(no)
        }
        out.writeString(question)
        out.writeInt(questionType)
        if(resources== null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(resources.size)

            resources.forEach{
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(topic)
    }
}
