/*
 * Builds navigation directions for the quiz screen by passing its arguments straight to the shared
 * BattleDirections.factory, and the private constructor leaves the companion as the only entry
 * point.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse

class BattleQuizDirections private constructor() {
  public companion object {
    /**
     * When action is omitted it becomes BattleAction.DEFAULT before reaching the factory, so
     * toBattleResult always sends the default action.
     */
    public fun updatedDirections(
      battleType: Int,
      topicId: Int,
      roomId: Long,
      battleData: BattleUpdatedResponse,
      action: BattleAction = BattleAction.DEFAULT,
    ): NavDirections = BattleDirections.factory.updatedDirections(battleType, topicId, roomId,
        battleData, action)

    /** The battle's result, once the server reports it ended. */
    public fun toBattleResult(battleType: Int, topicId: Int, roomId: Long, battleData: BattleUpdatedResponse): NavDirections =
      updatedDirections(battleType, topicId, roomId, battleData)
  }
}
