/*
 * Carries the result of starting a battle: its id, stage, timer duration, opponent, status,
 * question list and badge total. Gson fills these from JSON through the SerializedName keys.
 * Unlike the other models here it is not Parcelable. Equality and hashing cover all seven
 * properties.
 */
package app.model

import com.evsaria.program.ssp.model.Player
import com.google.gson.annotations.SerializedName

class StartBattleResp(
    @SerializedName("battleId")
    val battleId: String? = null,

    @SerializedName("stageId")
    val stageId: Int? = null,

    @SerializedName("timerDuration")
    val timerDuration: Int? = null,

    @SerializedName("opponent")
    val opponent: Player? = null,

    @SerializedName("status")
    val status: Int? = null,


    @SerializedName("questions")
    val questions: List<Question>? = null,

    @SerializedName("totalBadges")
    val totalBadges: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartBattleResp) return false

        if (battleId != other.battleId) return false
        if (stageId != other.stageId) return false
        if (timerDuration != other.timerDuration) return false
        if (opponent != other.opponent) return false
        if (status != other.status) return false
        // Lists compare element by element, so equality here depends on Question's own equals.
        if (questions != other.questions) return false
        if (totalBadges != other.totalBadges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = battleId?.hashCode() ?: 0
        result = 31 * result + (stageId?.hashCode() ?: 0)
        result = 31 * result + (timerDuration?.hashCode() ?: 0)
        result = 31 * result + (opponent?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (questions?.hashCode() ?: 0)
        // totalBadges is a non-null Int, so it is added directly rather than through the null-safe
        // hashCode used for the other fields.
        result = 31 * result + totalBadges
        return result
    }

    override fun toString(): String {
        return "StartBattleResp(battleId=$battleId, stageId=$stageId, timerDuration=$timerDuration, opponent=$opponent, status=$status, questions=$questions, totalBadges=$totalBadges)"
    }


}
