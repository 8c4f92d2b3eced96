/*
 * Builds NavDirections for the battle screens through companion functions. All but one of them
 * forward their parameters in order to BattleDirections. The review route is instead built here by
 * a private data class that carries its own action id and fills a Bundle when asked.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.ssp.R

class BattleFragmentDirections3 {

    companion object {

        fun toBattleWithOpponent(
            battleId: String,
            battleType: BattleType,
            roomId: Long,
            topicId: Int,
            opponentUserId: String,
            opponentName: String,
        ): NavDirections =
            BattleDirections.toBattleWithOpponent(
                battleId,
                battleType,
                roomId,
                topicId,
                opponentUserId,
                opponentName
            )

        /**
         * Unlike its siblings, this route does not go through BattleDirections. It returns the
         * local ToBattleReviewFragment, whose action id and bundle keys are defined below.
         */
        fun toBattleReview(battleId: String, fromQuiz: Boolean): NavDirections =
            ToBattleReviewFragment(
                battleId,
                fromQuiz
            )

        fun toWaitingRoom(
            topicId: Int
        ): NavDirections =
            BattleDirections.toWaitingRoom(
                topicId
            )

        /**
         * action defaults to BattleAction.DEFAULT, but battleCount after it has no default, so a
         * caller that omits action must pass battleCount by name.
         */
        fun toBattleStarted(
            battleData: BattleStartedResponse,
            topicId: Int,
            action: BattleAction = BattleAction.DEFAULT,
            battleCount: Int,
        ): NavDirections =
            BattleDirections.toBattleStarted(
                battleData,
                topicId,
                action,
                battleCount
            )

        /**
         * roomId defaults to -1L, yet it comes before required parameters, so relying on that
         * default needs named arguments for battleType and topicId.
         */
        fun toSingleBattle(
            roomId: Long = -1L,
            battleType: BattleType,
            topicId: Int
        ): NavDirections =
            BattleDirections.toSingleBattle(
                roomId,
                battleType,
                topicId
            )

    }

    /**
     * As a data class, two instances with the same battleId and fromQuiz compare equal.
     */
    private data class ToBattleReviewFragment(
        private val battleId: String,
        private val fromQuiz: Boolean,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_battleReviewFragment

        override fun getArguments(): Bundle
            {
                // Each call builds a fresh Bundle. The keys battle_id and from_quiz must match the
                // names the destination reads.
                val result = Bundle()
                result.putString("battle_id", this.battleId)
                result.putBoolean("from_quiz", this.fromQuiz)
                return result
            }
    }

}
