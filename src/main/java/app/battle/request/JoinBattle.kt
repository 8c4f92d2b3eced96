/*
 * Gson payload that names a battle by its id, along with its game and room ids.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class JoinBattle(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
