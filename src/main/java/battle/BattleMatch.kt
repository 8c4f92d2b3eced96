/*
 * Holds one battle match whose JSON keys are mapped through Gson's SerializedName annotations,
 * exposing only the question list and timer duration to callers. Equality compares all eight
 * fields, while hashing uses matchId alone.
 */
package battle

import com.evsaria.programs.dto.TestQuestion
import com.google.gson.annotations.SerializedName

class BattleMatch(
    @SerializedName(value = "knockedout") private val knockedout: Boolean? = false,
    @SerializedName(value = "match_id") private val matchId: String? = null,
    @SerializedName(
        value = "match_start_countdown"
    ) private val matchStartCountdown: Int? = 0,
    @SerializedName(value = "opponent") private val opponent: Player2? = null,
    @SerializedName(value = "player") private val player: Player2? = null,
    @SerializedName(value = "questions") private val questions: List<TestQuestion?>? = null,
    @SerializedName(value = "status") private val status: Int? = null,
    @SerializedName(value = "timer_duration") private val timerDuration: Int? = 0
) {

    fun getQuestions() = questions
    fun getTimerDuration() = timerDuration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattleMatch) return false

        if (knockedout != other.knockedout) return false
        if (matchId != other.matchId) return false
        if (matchStartCountdown != other.matchStartCountdown) return false
        if (opponent != other.opponent) return false
        if (player != other.player) return false
        if (questions != other.questions) return false
        if (status != other.status) return false
        if (timerDuration != other.timerDuration) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal matches must share matchId, so hashing on it alone stays consistent with equals; a
        // null id hashes to 0, and matches with the same id but other differences still collide.
        return matchId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Only the id and timer appear, with a null timer printed as 0, so the output cannot tell
        // a missing timer from a zero one.
        return "matchId - ${matchId ?: "null"} timerDuration - ${timerDuration ?: 0}"
    }
}
