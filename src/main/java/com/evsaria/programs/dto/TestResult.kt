/*
 * Holds a test's outcome: counts of correct, wrong and unanswered questions, the score, the time
 * taken and the question list, and converts it to and from a Parcel. Every field is nullable and
 * is written as an int flag, followed by the value only when the flag is 1. A result with every
 * field null is therefore eight ints of 0. The questions list nests the TestQuestion parcel form,
 * which in turn nests Answer and LearningResource.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestResult(@SerializedName("correct_answer") val correctAnswer: Int? = null,
                      @SerializedName("evaluation_test_id") val evaluationTestId: Int? = null,
                      @SerializedName("no_of_questions") val noOfQuestions: Int? = null,
                      @SerializedName("not_answered") val notAnswered: Int? = null,
                      @SerializedName("questions") val questions: List<TestQuestion>? = null,
                      @SerializedName("test_score") val testScore: Int? = null,
                      @SerializedName("time_taken") val timeTaken: Int? = null,
                      @SerializedName("wrong_answer") val wrongAnswer: Int? = null)
    : Parcelable {
    /**
     * Reads the eight flagged fields in declaration order. A 0 flag gives null without consuming a
     * value, so after a null notAnswered the next readInt is the questions flag.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { List(source.readInt()) { TestQuestion.CREATOR.createFromParcel(source) } },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (correctAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(correctAnswer)
        }
        if (evaluationTestId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(evaluationTestId)
        }
        if (noOfQuestions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(noOfQuestions)
        }
        if (notAnswered == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(notAnswered)
        }
        // Example: two questions are written as 1, 2, then each TestQuestion's full parcel form
        // back to back.
        if (questions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(questions.size)
            questions.forEach { it.writeToParcel(dest, flags) }
        }
        // A testScore of 80 goes out as 1 then 80; null goes out as a single 0.
        if (testScore == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(testScore)
        }
        if (timeTaken == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeTaken)
        }
        if (wrongAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(wrongAnswer)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestResult> = object : Parcelable.Creator<TestResult> {
            override fun createFromParcel(source: Parcel): TestResult = TestResult(source)
            override fun newArray(size: Int): Array<TestResult?> = arrayOfNulls(size)
        }
    }
}
