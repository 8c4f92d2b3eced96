/*
 * Builds directions out of the opponent search for an accepted invite by passing the player, the
 * invite response and the topic to BattleDirections.factory.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.model.Player

class BattleSearchDirections private constructor() {
  companion object {
    /**
     * toNavDirections only forwards here, so both names return the same directions for the same
     * inputs.
     */
    public fun toInviteDirections(
      player: Player,
      inviteResponse: AcceptedInviteResponse,
      topicId: Int,
    ): NavDirections = BattleDirections.factory.toInviteDirections(player, inviteResponse,
        topicId)

    /** The found opponent's screen for the accepted invite. */
    public fun toNavDirections(
      player: Player,
      inviteResponse: AcceptedInviteResponse,
      topicId: Int,
    ): NavDirections = toInviteDirections(player, inviteResponse, topicId)
  }
}
