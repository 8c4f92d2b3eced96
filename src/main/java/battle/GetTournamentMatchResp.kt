/*
 * Gson-mapped response for one tournament match; nullable raw fields are hidden behind non-null
 * getters, and isActive compares the status against Medals.statusMatchActive.
 */
package battle

import app.notify2.Medals
import com.google.gson.annotations.SerializedName

data class GetTournamentMatchResp(
    @SerializedName("knockedOut")
    val knockedOut: Boolean = false,
    @SerializedName("match_id")
    private val __matchId: String? = null,
    @SerializedName("match_start_countdown")
    private val __matchStartCountDown: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("opponent")
    val opponent: Player2? = null,
    @SerializedName("reward_countdown")
    val rewardCountDown: Int? = 0
) {
    /**
     * A null match_id reads as an empty string and a null countdown as 0, so callers never handle
     * null here.
     */
    val matchId: String get() = __matchId ?: ""
    val matchStartCountdown: Int get() = __matchStartCountDown ?: 0

    /**
     * Active only when status equals Medals.statusMatchActive; a null status is never active.
     */
    val isActive: Boolean get() = status == Medals.statusMatchActive
}
