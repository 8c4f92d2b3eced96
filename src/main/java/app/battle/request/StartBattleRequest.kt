/*
 * Gson payload to start a battle; a null battleId is omitted from the JSON.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class StartBattleRequest(
    @SerializedName("battleId")
    val battleId: String?,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
