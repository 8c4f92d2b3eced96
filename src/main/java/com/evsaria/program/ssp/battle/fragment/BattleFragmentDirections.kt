/*
 * Supplies the battle screens' navigation directions. Each companion function takes the values a
 * destination needs and passes them unchanged, in the same order, to the matching BattleDirections
 * factory, then returns its NavDirections for a NavController to follow. Nothing is kept between
 * calls, so the functions can be called in any order.
 */
package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import app.battle.navigation.BattleDirections

/**
 * The private constructor means the class itself is never instantiated, so the companion functions
 * are the only entry point.
 */
class BattleFragmentDirections private constructor() {
    companion object {
        /** Where a finished group-vs-group battle leads: its result. */
        fun directionsFor(battleData: com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData): NavDirections =
            BattleDirections.toGroupVsGroupBattleQuizResultFragment(battleData)

        fun actionBattleRoot(): NavDirections {
            return BattleDirections.actionBattleRoot()
        }

        fun actionToWaitingRoom(
            battleId: String,
            topicId: Int,
            roomId: Long,
            battleType: BattleType,
            opponentName: String,
            opponentId: String
        ): NavDirections {
            return BattleDirections.actionToWaitingRoom(
                battleId,
                topicId,
                roomId,
                battleType,
                opponentName,
                opponentId
            )
        }

        /**
         * rematch may be null and is passed on as is. This function and actionToRematchRetry take
         * the same four values and differ only in which BattleDirections action they build.
         */
        fun actionToRematch(
            roomId: Long,
            battleType: BattleType,
            topicId: Int,
            rematch: GroupBattleRematch?
        ): NavDirections {
            return BattleDirections.actionToRematch(roomId, battleType, topicId, rematch)
        }

        fun actionToRematchRetry(
            roomId: Long,
            battleType: BattleType,
            topicId: Int,
            rematch: GroupBattleRematch?
        ): NavDirections {
            return BattleDirections.actionToRematchRetry(roomId, battleType, topicId, rematch)
        }
    }
}
