/*
 * Describes one test question with its answer choices, chosen and correct answer ids, explanation,
 * images and learning resources, and converts it to and from a Parcel. The nullable numbers, the
 * boolean and the two lists each go out behind an int flag, 0 for null and 1 for present. Strings
 * go in directly because the Parcel string calls carry null. The Parcel constructor must read
 * every field in exactly the order writeToParcel writes it, or later fields shift and decode as
 * the wrong type.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestQuestion(@SerializedName("answers") val answers: List<Answer>? = null,
                        @SerializedName("correct_answer") val correctAnswer: Boolean? = false,
                        @SerializedName("correct_answer_id") val correctAnswerId: Long? = 0,
                        @SerializedName("course") val course: String? = "",
                        @SerializedName("explanation") val explanation: String? = "",
                        @SerializedName("explanation_image_url") val explanationImageUrl: String? = "",
                        @SerializedName("id") val id: Long = 0,
                        @SerializedName("image_url") val imageUrl: String? = "",
                        @SerializedName("no") val no: Int? = 0,
                        @SerializedName("question") val question: String? = "",
                        @SerializedName("question_type") val questionType: Int = 0,
                        @SerializedName("resources") val resources: List<LearningResource>? = null,
                        @SerializedName("topic") val topic: String? = "",
                        @SerializedName("user_answer_id") val userAnswerId: Long? = 0)
    : Parcelable {
    /**
     * Arguments are evaluated left to right in the primary constructor's order, so the reads
     * follow the writes; takeIf turns a 0 flag into null and skips the value read. Example: false
     * is written as 1 then 0, and read back as flag 1, then 0 != 0, giving false.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.run { List(source.readInt()) { Answer.CREATOR.createFromParcel(source) } },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() != 0 },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt(),
            source.readInt().takeIf { it != 0 }?.run { List(source.readInt()) { LearningResource.CREATOR.createFromParcel(source) } },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readLong() }
    )

    /**
     * Each list goes out as flag, size, then each element's own parcel form; two answers give 1,
     * 2, then two string-and-long pairs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (answers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(answers.size)
            answers.forEach { it.writeToParcel(dest, flags) }
        }
        if (correctAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean travels as an int after its flag, 1 for true and 0 for false.
            writeInt((if (correctAnswer) 1 else 0))
        }
        if (correctAnswerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(correctAnswerId)
        }
        writeString(course)
        writeString(explanation)
        writeString(explanationImageUrl)
        writeLong(id)
        writeString(imageUrl)
        if (no == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(no)
        }
        writeString(question)
        // questionType is non-null, so it is a bare int with no flag, matching the plain readInt
        // in the constructor.
        writeInt(questionType)
        if (resources == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(resources.size)
            resources.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(topic)
        if (userAnswerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(userAnswerId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestQuestion> = object : Parcelable.Creator<TestQuestion> {
            override fun createFromParcel(source: Parcel): TestQuestion = TestQuestion(source)
            override fun newArray(size: Int): Array<TestQuestion?> = arrayOfNulls(size)
        }
    }
}
