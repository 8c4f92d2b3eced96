/*
 * Gson-mapped payload for accepting a battle link invite; Gson leaves a null battleId out of the
 * JSON by default.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class AcceptBattleLinkInviteRequest(
    @SerializedName("battleId")
    val battleId: String?,
    @SerializedName("battleType")
    val battleType: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
