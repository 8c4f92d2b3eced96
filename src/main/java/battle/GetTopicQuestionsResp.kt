/*
 * Gson-mapped response for a topic session, carrying its mastery level, session id, question list
 * and a flag named preload_questions.
 */
package battle

import com.evsaria.programs.dto.Question
import com.google.gson.annotations.SerializedName

data class GetTopicQuestionsResp(

    @SerializedName("mastery_level")
    var masteryLevel: Int? = null,

    @SerializedName("preload_questions")
    var preloadQuestions: Boolean? = false,

    @SerializedName("questions")
    var questions: List<Question>? = null,

    @SerializedName("session_id")
    var sessionId: Long? = 0
)
