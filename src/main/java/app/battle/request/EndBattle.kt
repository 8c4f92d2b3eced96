/*
 * Gson payload with the same three keys and types as BattleStatus and JoinBattle.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class EndBattle(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
