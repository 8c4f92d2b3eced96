package battle

/**
 * A battle invite, sent or received: a challenge with its id, the other player and its status,
 * of the given BattleType value.
 */
abstract class BattleInvite(type: Int) : Challenge(type = type)
