/*
 * Gson payload that holds the game id, room type and topic id as three integer JSON fields.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class CreateWaitingRoomRequest(
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("roomType")
    val roomType: Int,
    @SerializedName("topicId")
    val topicId: Int
)
