/*
 * Request body with one answer, serialized under security_question_answer.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class VerifySecurityQuestionRequest(
    @SerializedName("security_question_answer") val securityQuestionAnswer: String
)
