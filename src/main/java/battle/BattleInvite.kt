package battle

/**
 * A battle invite in the player's battle list, sent or received; its [type] tells which (the
 * values of programs.dto.ssp.BattleType).
 */
abstract class BattleInvite(type: Int) : Challenge(type)
