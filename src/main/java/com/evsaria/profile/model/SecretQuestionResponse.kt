/*
 * Describes a received security question, with id, type and answer hint. The text arrives under
 * question_text, not question. questionId defaults to 0 when it is left out of the constructor.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class SecretQuestionResponse (
    @field:SerializedName("question_id") var questionId: Int = 0,
    @field:SerializedName("question_text") var questionText: String,
    @field:SerializedName("question_type") var questionType: String,
    @field:SerializedName("question_answer_hint") var questionAnswerHint: String
)
