/*
 * JSON body submitting a list of answers for one session and topic.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SubmitAnswerRequest(
    @SerializedName("answers") val answers: List<AnswerRequest>,
    @SerializedName("session_id") val sessionId: Int,
    @SerializedName("topic_id") val topicId: Int
)
