/*
 * Forwards bot, room ID and battle ID unchanged to BattleDirections, returning its bot battle
 * NavDirections.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.programs.dto.ssp.BattleBot

class BotBattleDirections private constructor() {
    companion object {
        fun actionToBotBattle(bot: BattleBot, roomId: Long, battleId: String?): NavDirections = BattleDirections.actionToBotBattle(bot, roomId, battleId)
    }
}
