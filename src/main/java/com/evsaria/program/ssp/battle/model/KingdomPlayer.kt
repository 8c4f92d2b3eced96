package com.evsaria.program.ssp.battle.model

import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomPlayer

/**
 * A player as a waiting-room row shows them: name, picture, status colour (from [status]) and the
 * four badge counts of their kingdom.
 */
data class KingdomPlayer(
    val id: String,
    val name: String,
    val imageUrl: String,
    val status: BattlePlayerStatus,
    val isHost: Boolean = false,
    val groupId: Int = 0,
    val firstBadgeCount: Int = 0,
    val secondBadgeCount: Int = 0,
    val thirdBadgeCount: Int = 0,
    val fourthBadgeCount: Int = 0,
    /** The battle the player is in, once one started. */
    val battleId: String? = null
)

/** A row of the waiting room's player list. */
typealias PlayerItem = KingdomPlayer

/** The socket's waiting-room entry as a row of the player list. */
fun WaitingRoomPlayer.toPlayerItem(): PlayerItem = KingdomPlayer(
    id = userId,
    name = name,
    imageUrl = profileUrl.orEmpty(),
    // The socket sends the status as the enum's position; an unknown one shows as offline.
    status = BattlePlayerStatus.values().getOrElse(status) { BattlePlayerStatus.OFFLINE },
    isHost = isHost,
    groupId = groupId,
    battleId = battleId
)
