/*
 * Wraps the single route out of the group battle status screen, passing the status data to
 * BattleDirections.factory.fromGroupBattleStatus and returning the NavDirections it builds.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

class GroupBattleStatusDirections private constructor() {
  companion object {
    public fun fromBattleStatus(battleData: GroupBattleStatusResponseData): NavDirections =
        BattleDirections.factory.fromGroupBattleStatus(battleData)
  }
}
