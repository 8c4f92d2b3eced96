/*
 * Gson payload that sends a battle's answers; the outer object wraps an AnswerRequest that repeats
 * the battleId.
 */
package app.battle.request

import app.model.BattleQuestionAnswer
import com.google.gson.annotations.SerializedName

data class UpdateBattleRequest(
    @SerializedName("battleAnswerRequest")
    val battleAnswerRequest: AnswerRequest,
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
) {
    /**
     * Serializes as the nested battleAnswerRequest object, with its answers list written as a JSON
     * array.
     */
    data class AnswerRequest(
        @SerializedName("answers")
        val answers: List<BattleQuestionAnswer>,
        @SerializedName("battleId")
        val battleId: String
    )
}
