package app.model

import bg.c_2

/**
 * Every field defaults to null, so the request can be built empty and filled by setters.
 */
data class UpdateBattleQuestionAnswerReq(
    @c_2("answers")
    var answers: List<BattleQuestionAnswer>? = null,
    @c_2("battleId")
    var battleId: String? = null
)
