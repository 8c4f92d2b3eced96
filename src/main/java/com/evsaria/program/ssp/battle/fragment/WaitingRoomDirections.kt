/*
 * Gathers the battle flow's navigation routes in one companion. Each function forwards its
 * arguments unchanged to the matching BattleDirections call and returns the NavDirections it
 * yields.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch

class WaitingRoomDirections private constructor() {
  companion object {
    /**
     * roomId defaults to -1L and rematch to null; because the defaulted roomId comes first, a
     * caller that omits it must pass battleType and gameId by name, as in createRematch(battleType
     * = t, gameId = 3).
     */
    fun createRematch(
      roomId: Long = -1L,
      battleType: BattleType,

      gameId: Int,
      rematch: GroupBattleRematch? = null
    ): NavDirections = BattleDirections.createRematch(
        roomId,
       battleType, gameId, rematch)

    fun createBattle(
      roomId: Long = -1L,
      battleType: BattleType,
      gameId: Int,
      rematch: GroupBattleRematch? = null
    ): NavDirections = BattleDirections.createBattle(
        roomId,
        battleType, gameId, rematch)

    /**
     * Unlike createRematch and createBattle, every parameter here is required and no rematch is
     * passed on.
     */
    fun createQuiz(
      roomId: Long,
      battleType: BattleType,
       gameId: Int
    ): NavDirections = BattleDirections.createQuiz(
        roomId,
        battleType, gameId)

    // Where a shared battle link leads, by the battle's type: the waiting room of that type.
    fun groupBattle(roomId: Long, battleType: BattleType, topicId: Int): NavDirections =
        BattleDirections.toGroupBattleWaitingRoomFragment(roomId, battleType, topicId)

    fun groupVsGroupBattle(roomId: Long, battleType: BattleType, topicId: Int): NavDirections =
        BattleDirections.toGroupVsGroupBattleWaitingRoomFragment(roomId, battleType, topicId)

    fun randomOrSingleBattle(roomId: Long, battleType: BattleType, topicId: Int): NavDirections =
        BattleDirections.toSingleBattleWaitingRoom(roomId, battleType, topicId)
  }
}
