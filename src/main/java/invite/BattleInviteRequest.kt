package invite

import com.google.gson.annotations.SerializedName

/**
 * Answers an invite (ACCEPT_INVITE / DECLINE_INVITE): the battle, its game and its room.
 */
data class BattleInviteRequest(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
