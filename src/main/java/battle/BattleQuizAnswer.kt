/*
 * One battle question answer keyed by snake_case JSON names; mutable vars, nullable duration,
 * skipped defaulting false.
 */
package battle

import com.google.gson.annotations.SerializedName

data class BattleQuizAnswer(
         @SerializedName("answer_id")var answerId:Long  = 0,
         @SerializedName("question_id")var questionId:Long  = 0,
         @SerializedName("duration")var duration:Int? = null,
         @SerializedName("skipped")var skipped:Boolean = false
)
