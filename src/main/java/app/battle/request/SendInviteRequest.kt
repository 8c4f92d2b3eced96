/*
 * Gson payload that invites an opponent; a null roomId, allowed here, is left out of the JSON by
 * default.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class SendInviteRequest(
    @SerializedName("battleType")
    val battleType: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("opponentUserId")
    val opponentUserId: String,
    @SerializedName("roomId")
    val roomId: Long?,
    @SerializedName("topicId")
    val topicId: Int
)
