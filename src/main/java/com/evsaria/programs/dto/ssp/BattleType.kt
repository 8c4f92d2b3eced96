/*
 * Lists the battle states, each paired with a fixed integer value from zero to three.
 */
package com.evsaria.programs.dto.ssp

enum class BattleType(val value: Int) {
    NO_BATTLE(0),
    COMPLETED_BATTLE(1),
    SENT_BATTLE_INVITE(2),
    RECEIVED_BATTLE_INVITE(3)
}
