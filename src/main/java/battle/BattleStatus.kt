package battle

/**
 * A battle event from the socket server that names the room it belongs to.
 */
interface BattleStatus {
    val roomId: Long
}
