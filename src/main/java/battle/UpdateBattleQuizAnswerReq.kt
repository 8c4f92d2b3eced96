/*
 * Request body sending a list of battle quiz answers for one challenge. Both fields may be null
 * and neither has a getter.
 */
package battle

import com.google.gson.annotations.SerializedName

class UpdateBattleQuizAnswerReq(
    @SerializedName("answers") private var answers: List<BattleQuizAnswer>? = null,
    @SerializedName("challenge_id") private var challengeId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateBattleQuizAnswerReq) return false

        return answers == other.answers &&
               challengeId == other.challengeId
    }

    override fun hashCode(): Int {
        var result = answers?.hashCode() ?: 0
        result = 31 * result + (challengeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text labels challengeId as battleId, unlike the JSON key challenge_id.
        return "UpdateBattleQuizAnswerReq(answers=$answers, battleId=$challengeId)"
    }
}
