/*
 * Holds a Gson-mapped answer to one question, read from snake_case keys. answerId and duration may
 * be null, and skipped defaults to false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BattleQuestionAnswer(
    @SerializedName("answer_id")
    private val answerId: Long? = null,
    @SerializedName("question_id")
    private val questionId: Long = 0L,
    @SerializedName("duration")
    private val duration: Int? = null,
    @SerializedName("skipped")
    private val skipped: Boolean = false
)
