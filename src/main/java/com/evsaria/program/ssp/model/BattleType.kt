/*
 * Maps each battle category to the Int code that represents it.
 */
package com.evsaria.program.ssp.model

enum class BattleType(val value: Int) {
    BATTLE(1),
    SENT_BATTLE_INVITE(2),
    RECEIVED_BATTLE_INVITE(3)
}
