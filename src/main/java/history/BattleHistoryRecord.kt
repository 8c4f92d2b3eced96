package history

import com.google.gson.annotations.SerializedName

/**
 * One finished battle of the user's battle history, with both scores as the server computed them.
 */
data class BattleHistoryRecord(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("subject") val subject: String?,
    @SerializedName("topic") val topic: String?,
    @SerializedName("topicId") val topicId: Int,
    @SerializedName("opponentId") val opponentId: String?,
    @SerializedName("opponentName") val opponentName: String?,
    @SerializedName("opponentProfileUrl") val opponentProfileUrl: String?,
    @SerializedName("playerScore") val playerScore: Int,
    @SerializedName("opponentScore") val opponentScore: Int,
    @SerializedName("winnerId") val winnerId: String?,
    @SerializedName("status") val status: Int
)
