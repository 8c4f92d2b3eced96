package app.model

import com.google.gson.annotations.SerializedName

/**
 * The program's assembly leaderboard for one duration: its entries and the signed-in user's own
 * entry (userId 0 when the user is not on it).
 */
data class LeaderBoardResponse(
    @SerializedName("users") val users: List<LeaderBoardEntry> = emptyList(),
    @SerializedName("user_position") val userPosition: LeaderBoardEntry
)
