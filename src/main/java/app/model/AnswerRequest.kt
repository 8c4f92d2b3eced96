/*
 * Request body for one answered or skipped question, serialized by Gson under snake_case keys; its
 * private properties are read only through serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AnswerRequest(
    @SerializedName("answer_id") private val answerId: Long,
    @SerializedName("duration") private val duration: Int,
    @SerializedName("explanation_view_duration") private val explanationDuration: Int,
    @SerializedName("question_id") private val questionId: Long,
    @SerializedName("skipped") private val skipped: Boolean = false,
)
