/*
 * Sends an answer to a security question together with that question's id, text, type and answer
 * hint. All five values are required and non-null.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class SecretQuestionRequest(
    @SerializedName("answer")
    val answer: String,

    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("question")
    val question: String,

    @SerializedName("question_type")
    val questionType: String,

    @SerializedName("question_answer_hint")
    val questionAnswerHint: String
)
