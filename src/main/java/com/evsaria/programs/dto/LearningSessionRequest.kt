/*
 * Request body for a learning session, serialized by Gson; each property is written under the
 * snake_case key in its annotation.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

data class LearningSessionRequest(
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("no_of_questions")
        val noOfQuestions: Int,
        @SerializedName("session_type")
        val sessionType: Int,
        @SerializedName("platform")
        val platform: String
)
