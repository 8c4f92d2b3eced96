/*
 * Gson payload that nests a RematchRequest, whose snake_case keys serialize as an inner JSON
 * object.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class BattleRematchRequest(
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("rematchRequest")
    val rematchRequest: RematchRequest,
    @SerializedName("roomId")
    val roomId: Long
)
