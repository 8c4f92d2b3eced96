package app.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for a rematch of a battle against the same opponent on the same topic.
 */
data class RematchBattleRequest(
    @SerializedName("battle_id")
    val battleId: String,
    @SerializedName("opponent_id")
    val opponentId: String,
    @SerializedName("topic_id")
    val topicId: Int
)
