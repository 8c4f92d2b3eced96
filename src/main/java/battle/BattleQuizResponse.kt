/*
 * Carries a quiz battle as returned by the server: a challenge id, both players, the question
 * list, a status code and a timer duration. All of these are nullable because any JSON key may be
 * missing. The fields are private and read only through getters, and equals, hashCode and toString
 * all cover the same six fields.
 */
package battle

import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.TestQuestion

class BattleQuizResponse(
    @SerializedName("challenge_id") private var challengeId: String? = null,
    @SerializedName("opponent") private var opponent: BattlePlayer? = null,
    @SerializedName("player") private var player: BattlePlayer? = null,
    @SerializedName("questions") private var questions: List<TestQuestion>? = null,
    @SerializedName("status") private var status: Int? = null,
    @SerializedName("timer_duration") private var timerDuration: Int? = null
) {
    fun getChallengeId(): String? {
        return challengeId
    }

    fun getOpponent(): BattlePlayer? {
        return opponent
    }

    fun getPlayer(): BattlePlayer? {
        return player
    }

    fun getQuestions(): List<TestQuestion>? {
        return questions
    }

    fun getStatus(): Int? {
        return status
    }

    fun getTimerDuration(): Int? {
        return timerDuration
    }

    /**
     * Each field compares through its own equals, so two responses match only as far as
     * BattlePlayer and TestQuestion equality allows.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattleQuizResponse) return false

        return challengeId == other.challengeId &&
               opponent == other.opponent &&
               player == other.player &&
               questions == other.questions &&
               status == other.status &&
               timerDuration == other.timerDuration
    }

    /**
     * Folds the six fields in declaration order with a multiplier of 31, counting null as 0, which
     * keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = challengeId?.hashCode() ?: 0
        result = 31 * result + (opponent?.hashCode() ?: 0)
        result = 31 * result + (player?.hashCode() ?: 0)
        result = 31 * result + (questions?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (timerDuration?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads BattleQuizResp and shows challengeId under the name battleId, so log text
     * differs from the property names.
     */
    override fun toString(): String {
        return "BattleQuizResp(battleId=$challengeId, opponent=$opponent, player=$player, questions=$questions, status=$status, timerDuration=$timerDuration)"
    }
}
