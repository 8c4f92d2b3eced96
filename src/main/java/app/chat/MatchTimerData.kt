/*
 * Holds a match's timer display text; the countdown is unfinished by default.
 */
package app.chat

data class MatchTimerData(
    val text: String,
    val matchId: String,
    val isCountdownOver: Boolean = false
)
