/*
 * Gson model of one event's leaderboard: the event, its date, the current user's position when
 * present, and the winners.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class EventLeaderBoard(var eventId: Int,
    @SerializedName("event")
    val event: String,
    @SerializedName("event_date")
    val eventDate: String,
    @SerializedName("user_position")
    val userPosition: UserPosition?,
    @SerializedName("winners")
    val winners: List<Winner>
) {
    /**
     * Prints event_date and user_position under their JSON key names.
     */
    override fun toString(): String {
        return "EventLeaderBoard(eventId=$eventId, event=$event, event_date=$eventDate, user_position=$userPosition, winners=$winners)"
    }
}
