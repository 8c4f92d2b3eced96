/*
 * Pairs a question id with an int answer evaluation, read from JSON by the SerializedName keys,
 * and parcels them as two plain ints with no null flags, since both are non-null.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionResult(
    @SerializedName("answer_evaluation")
    val answerEvaluation: Int,
    @SerializedName("question_id")
    val questionId: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionResult> = object : Parcelable.Creator<QuestionResult> {
            override fun createFromParcel(parcel: Parcel): QuestionResult {
                // Reads answerEvaluation first, then questionId, matching the write order in
                // writeToParcel.
                return QuestionResult(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<QuestionResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(answerEvaluation)
        out.writeInt(questionId)
    }
}
