/*
 * Gives one factory for the action that opens a started battle, passing all four arguments
 * unchanged to BattleDirections.battleStartedAction.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import app.battle.navigation.BattleDirections

class BattleStartedNavDirections private constructor() {

    companion object Factory {

        /**
         * roundNumber comes after the defaulted action and has no default of its own, so a caller
         * who keeps BattleAction.DEFAULT must pass roundNumber by name.
         */
        fun battleStartedAction(
            battleData: BattleStartedResponse,
            topicId: Int,
            action: BattleAction = BattleAction.DEFAULT,
            roundNumber: Int
        ): NavDirections =
            BattleDirections.battleStartedAction(battleData, topicId, action, roundNumber)
    }
}
