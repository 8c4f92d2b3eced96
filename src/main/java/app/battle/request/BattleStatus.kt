/*
 * Gson payload that identifies one battle by battleId within a game and a room.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class BattleStatus(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
