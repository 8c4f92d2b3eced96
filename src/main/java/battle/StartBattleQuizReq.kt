/*
 * Request body naming the battle to start, sent under the JSON key "challenge_id" although the
 * property is called battleId. Equality and hashing both depend on battleId only, with a null id
 * hashing to 0.
 */
package battle

import com.google.gson.annotations.SerializedName

class StartBattleQuizReq(
    @SerializedName(value = "challenge_id") private var battleId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartBattleQuizReq) return false

        if (battleId != other.battleId) return false

        return true
    }

    override fun hashCode(): Int {
        return battleId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StartBattleQuizReq(battleId=$battleId)"
    }
}
