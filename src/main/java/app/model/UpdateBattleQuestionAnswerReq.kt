/*
 * Gson-named payload pairing a battle id with its answers, both defaulting to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateBattleQuestionAnswerReq(
    @SerializedName("answers")
    var answers: List<BattleQuestionAnswer>? = null,
    @SerializedName("battleId")
    var battleId: String? = null
)
