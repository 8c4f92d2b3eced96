/*
 * Gson payload carrying an Int game id and a Long room id.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class GetWaitingRoomListRequest(
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomId")
    val roomId: Long
)
