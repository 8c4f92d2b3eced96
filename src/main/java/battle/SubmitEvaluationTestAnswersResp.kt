/*
 * Carries the server's reply after evaluation test answers are submitted: the ranks before and
 * after, mastery, the score against the pass mark, points and the questions. Gson fills each field
 * from the snake_case JSON key named in its SerializedName.
 */
package battle

import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Question

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson then keeps
 * these defaults for keys missing from the JSON, but a key sent as null still sets null.
 */
data class SubmitEvaluationTestAnswersResp(
    @SerializedName("current_rank") var currentRank: String? = null,
    @SerializedName("mastered") var mastered: Boolean? = false,
    @SerializedName("mastery_level") var masteryLevel: Int? = 0,
    @SerializedName("new_rank") var newRank: String? = null,
    @SerializedName("new_rank_icon") var newRankIcon: String? = null,
    @SerializedName("next_rank") var nextRank: String? = null,
    @SerializedName("pass_mark") var passMark: Int? = 0,
    @SerializedName("performance") var performance: String? = null,
    @SerializedName("points") var points: Int? = 0,
    @SerializedName("questions") var questions: List<Question?>? = null,
    @SerializedName("test_score") var testScore: Int? = 0,
    @SerializedName("time_taken") var timeTaken: Int? = 0,
    @SerializedName("topics_next_rank") var topicsNextRank: Int? = 0,
    @SerializedName("week_points") var weekPoints: Int? = 0
)
