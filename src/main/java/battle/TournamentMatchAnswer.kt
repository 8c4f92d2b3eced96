/*
 * Same JSON shape as BattleQuizAnswer but with read-only properties, so each answer is fixed once
 * constructed.
 */
package battle

import com.google.gson.annotations.SerializedName

data class TournamentMatchAnswer(
         @SerializedName("answer_id")val answerId:Long  = 0,
         @SerializedName("question_id")val questionId:Long  = 0,
         @SerializedName("duration")val duration:Int? = null,
         @SerializedName("skipped")val skipped:Boolean = false
)
