/*
 * Gson-mapped status of a user in a tournament, where nullable raw countdown and count fields get
 * non-null getters that read null as 0. Derived flags work out the check-in phase,
 * primaryCountdown picks the countdown that matters for that phase, and withDecrementedCountdowns
 * returns a copy with every countdown one lower.
 */
package battle

import com.google.gson.annotations.SerializedName

data class GetUserTournamentStatusResp @JvmOverloads constructor(
    @SerializedName("tournament_id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String = "Playoff",
    @SerializedName("check_in_countdown")
    val __checkInCountDown: Int? = 0,
    @SerializedName("check_in_end_countdown")
    val __checkInEndCountDown: Int? = 0,
    @SerializedName("checked_in")
    val checkedIn: Boolean = false,
    @SerializedName("completed")
    val completed: Boolean = false,
    @SerializedName("currentRound")
    val currentRound: Int? = 0,
    @SerializedName("eligible")
    val eligible: Boolean = false,
    @SerializedName("knockedout")
    val knockedOut: Boolean = false,
    @SerializedName("matches_completed")
    val __matchesCompleted: Int? = null,
    @SerializedName("matches_won")
    val __matchesWon: Int? = null,
    @SerializedName("matches_lost")
    val __matchesLost: Int? = null,
    @SerializedName("no_lives")
    val noLives: Int = 0,
    @SerializedName("percentage_completion")
    val percentageCompletion: Int? = 0,
    @SerializedName("players_remaining")
    val __playersRemaining: Int? = 0,
    @SerializedName("started")
    val started: Boolean = false,
    @SerializedName("tournament_start_countdown")
    val __tournamentStartCountDown: Int = 0,
    @SerializedName("winner")
    val winner: Player2? = null,
    @SerializedName("chatroom_id")
    val chatroomId: Long? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    val startDate: Long = 0,
    @SerializedName("pending_matches")
    val pendingMatches: Int = 0
) {


    // Each getter here maps a null raw field to 0; the tournament start countdown is already
    // non-null, so it passes through unchanged.
    val checkInCountdownValue: Int get() = __checkInCountDown ?: 0
    val checkInEndCountdownValue: Int get() = __checkInEndCountDown ?: 0
    val matchesCompletedCount: Int get() = __matchesCompleted ?: 0
    val matchesLostCount: Int get() = __matchesLost ?: 0
    val matchesWonCount: Int get() = __matchesWon ?: 0
    val playersRemainingCount: Int get() = __playersRemaining ?: 0
    val tournamentStartCountdownValue: Int get() = __tournamentStartCountDown

    // Exact, case-sensitive match against the default type string.
    val isPlayoff: Boolean get() = type == "Playoff"
    // A null check-in countdown reads as zero, so check-in counts as started.
    val checkInHasStarted: Boolean get() = checkInCountdownValue <= 0
    // Finished only when both countdowns are at or below 0; check-in 0 with end 5 is still open.
    val isCheckInFinished: Boolean get() = checkInHasStarted && checkInEndCountdownValue <= 0

    // Returns the first positive countdown in phase order. Check-in 3 and end 10 give 3, check-in
    // 0 and end 10 give 10, and both at 0 give the raw tournament start countdown.
    val primaryCountdown: Int get() = when {
        checkInCountdownValue > 0 -> checkInCountdownValue
        checkInEndCountdownValue > 0 -> checkInEndCountdownValue
        else -> __tournamentStartCountDown
    }

    // Lowers all three countdowns together and clamps each at 0, so a value already at 0 or below
    // becomes 0; all other fields are copied unchanged.
    fun withDecrementedCountdowns(): GetUserTournamentStatusResp = copy(
        __checkInCountDown = maxOf(checkInCountdownValue - 1, 0),
        __checkInEndCountDown = maxOf(checkInEndCountdownValue - 1, 0),
        __tournamentStartCountDown = maxOf(tournamentStartCountdownValue - 1, 0)
    )
    companion object
}
