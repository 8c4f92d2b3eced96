// Stands in for the state the app's battle socket server keeps: players, waiting rooms, invites
// and battles with the answers each player sent (see BattleSocketServer).
package com.evsaria.standin.socket

/** A player as the server knows them; a bot is a player whose answers the server makes. */
data class SocketUser(
    val userId: String,
    val firstName: String,
    val lastName: String = "",
    val profileUrl: String? = null,
    val rankId: Int = 1,
    val rankName: String = "Citizen",
)

internal class Member(val user: SocketUser, var groupId: Int = 0, var battleId: String? = null)

internal class Invite(val inviterId: String, val groupId: Int)

internal class Room(
    val roomId: Long,
    val code: String,
    val type: Int,
    val gameId: Int,
    val topicId: Int,
    val hostId: String,
) {
    val members = LinkedHashMap<String, Member>()
    val invited = HashMap<String, Invite>()
    var status = BattleSocketServer.WAITING

    /** The group battle of this room once started; its id is the room code. */
    var battleId: String? = null
    val group get() = type >= BattleSocketServer.GROUP
}

internal class Seat(val user: SocketUser, val groupId: Int) {
    /** Question id to the chosen answer id; null when the question was skipped. */
    val answers = LinkedHashMap<Long, Long?>()
    var done = false
}

internal class Battle(
    val battleId: String,
    val roomId: Long,
    val type: Int,
    val gameId: Int,
    val topicId: Int,
    val inviterId: String?,
) {
    val seats = LinkedHashMap<String, Seat>()
    var invitee: String? = null
    var questions: List<Map<String, Any?>> = emptyList()
    var status = BattleSocketServer.WAITING
    var endedBy: String? = null
    var startedAt = 0L
    val group get() = type >= BattleSocketServer.GROUP
}
