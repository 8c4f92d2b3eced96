package com.evsaria.program.ssp.battle.model.socket.server

import com.google.gson.annotations.SerializedName

/**
 * A waiting room the server created for its host (GroupRoomCreated event).
 */
data class GroupRoomCreatedResponse(
    @SerializedName("roomId") override val roomId: Long = 0,
    @SerializedName("roomCode") val roomCode: String = "",
    @SerializedName("battleId") val battleId: String? = null,
    @SerializedName("gameId") val gameId: Int = 0,
    @SerializedName("battleMode") val battleMode: Int = 0,
    @SerializedName("topicId") val topicId: Int = 0,
    @SerializedName("roomType") val roomType: Int = 0,
    @SerializedName("roomName") val roomName: String = "",
    @SerializedName("roomStatus") val roomStatus: Int = 0,
    @SerializedName("hostId") val hostId: String = "",
    @SerializedName("guestUrl") val guestUrl: String = "",
    @SerializedName("postContent") val postContent: String = "",
    @SerializedName("wagerAmount") val wagerAmount: Int = 0,
    @SerializedName("players") val players: List<WaitingRoomPlayer> = emptyList()
) : battle.BattleStatus
