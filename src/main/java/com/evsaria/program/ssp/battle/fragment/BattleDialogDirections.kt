/*
 * Exposes two dialog routes as companion functions that pass their arguments unchanged and in the
 * same order to BattleDirections, so callers get a NavDirections without referring to
 * BattleDirections themselves.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.programs.dto.ssp.BattleBot

class BattleDialogDirections {

    companion object {

        fun toRematchReadyDialog(
            opponentFirstName: String,
            battleId: String,
            roomId: Long
        ): NavDirections =
            BattleDirections.toRematchReadyDialog(opponentFirstName, battleId, roomId)

        fun toBotUnavailableDialog(bot: BattleBot, unavailablePlayerName: String): NavDirections =
            BattleDirections.toBotUnavailableDialog(bot, unavailablePlayerName)

    }

}
