/*
 * Gson-mapped answer to one question, holding the chosen answer id, the time taken and whether it
 * was skipped.
 */
package battle

import com.google.gson.annotations.SerializedName

data class UserAnswer(

    @SerializedName("answer_id")
    var answerId: Long = 0L,

    @SerializedName("question_id")
    var questionId: Long = 0L,

    @SerializedName("duration")
    var duration: Int? = 0,

    @SerializedName("skipped")
    var skipped: Boolean = false
)
