/*
 * Offers three routes away from the result screen, and each one hands its inputs unchanged to the
 * matching method of BattleDirections.factory and returns the NavDirections that method builds.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

class BattleResultDirections private constructor() {
  companion object {
    public fun fromInviteResponse(data: AcceptedInviteResponse): NavDirections =
        BattleDirections.factory.fromInviteResponse(data)

    public fun forInviteUrls(
      topicId: Int,
      inviteUrl: String,
      guestUrl: String,
    ): NavDirections = BattleDirections.factory.forInviteUrls(topicId, inviteUrl, guestUrl)

    /**
     * This calls the factory's fromBattleStatus, not the fromGroupBattleStatus that
     * GroupBattleStatusDirections calls with the same data type.
     */
    public fun fromBattleStatus(battleData: GroupBattleStatusResponseData): NavDirections =
        BattleDirections.factory.fromBattleStatus(battleData)
  }
}
