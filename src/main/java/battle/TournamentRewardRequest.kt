/*
 * Request body carrying one non-null reward type id. Equality and hashing use that id alone.
 */
package battle

import com.google.gson.annotations.SerializedName

class TournamentRewardRequest(
    @SerializedName("reward_type_id") private val rewardTypeId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentRewardRequest) return false
        return rewardTypeId == other.rewardTypeId
    }

    /**
     * The hash is the id itself, e.g. id 4 hashes to 4.
     */
    override fun hashCode(): Int {
        return rewardTypeId
    }

    override fun toString(): String {
        return "TournamentRewardRequest(rewardTypeId=$rewardTypeId)"
    }
}
