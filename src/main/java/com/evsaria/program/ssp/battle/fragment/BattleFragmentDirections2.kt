/*
 * Supplies the route to the details screen by passing the group battle status object unchanged to
 * BattleDirections.toDetailsAction.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

class BattleFragmentDirections2 private constructor() {
  companion object {
    fun toDetailsAction(battleData: GroupBattleStatusResponseData): NavDirections =
        BattleDirections.toDetailsAction(battleData)
  }
}
