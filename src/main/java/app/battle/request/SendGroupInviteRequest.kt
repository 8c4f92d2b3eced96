/*
 * Gson payload that invites an opponent into a battle and carries an optional group id.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit groupId, which then serializes as 0.
 */
data class SendGroupInviteRequest(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("battleType")
    val battleType: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("opponentUserId")
    val opponentUserId: String,
    @SerializedName("roomId")
    val roomId: Long,
    @SerializedName("topicId")
    val topicId: Int,
    @SerializedName("groupId")
    val groupId: Int = 0
)
