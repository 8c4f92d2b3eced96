/*
 * A Gson-mapped waiting-room player; its extra getters are aliases that return userId or the
 * joined name.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import com.google.gson.annotations.SerializedName

/**
 * A player in a waiting room, as the socket server lists them.
 */
data class WaitingRoomPlayer(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("profileUrl") val profileUrl: String? = null,
    @SerializedName("isHost") val isHost: Boolean = false,
    @SerializedName("battleId") val battleId: String? = null,
    @SerializedName("groupId") val groupId: Int = 0,
    @SerializedName("status") val status: Int = 0
) {
    val id: String get() = userId

    /**
     * The trim removes the separating space when a part is empty: "Ana" with an empty lastName
     * gives "Ana", and both empty give "".
     */
    val name: String get() = "$firstName $lastName".trim()

    val playerId: String get() = userId

    val playerFirstName: String get() = firstName
}
