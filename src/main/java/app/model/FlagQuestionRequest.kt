/*
 * Gson request body that flags a question, with a reason and user comment.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FlagQuestionRequest(
    @SerializedName("question_id")
    val questionId: Long,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("user_comment")
    val userComment: String
)
