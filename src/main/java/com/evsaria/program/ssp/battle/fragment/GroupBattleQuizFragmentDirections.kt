package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

/**
 * The private constructor leaves the companion function as the only entry point, and it hands
 * straight to BattleDirections.
 */
class GroupBattleQuizFragmentDirections private constructor() {
  companion object {
    fun toResultAction(battleData: GroupBattleStatusResponseData): NavDirections =
        BattleDirections.toResultAction(battleData)

    /** The group's result, where the captains (the best of each side) are shown. */
    fun captains(battleData: GroupBattleStatusResponseData): NavDirections = toResultAction(battleData)
  }
}
