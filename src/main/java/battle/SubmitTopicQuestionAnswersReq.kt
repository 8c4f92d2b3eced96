/*
 * Request body that submits a topic's answers under a session id, using snake_case JSON keys.
 */
package battle

import com.google.gson.annotations.SerializedName

data class SubmitTopicQuestionAnswersReq(
    @SerializedName("answers")
    var answers: List<UserAnswer?>? = null,
    @SerializedName("topic_id")
    var topicId: Int? = 0,
    @SerializedName("session_id")
    var sessionId: Long? = 0L
)
