/*
 * Builds the navigation actions for the group-battle screens: a rematch dialog, a review, a quiz
 * result details dialog and a waiting room. Like BattleNavDirections, only the companion object
 * can be used. The private data classes turn their fields into a Bundle keyed by fixed strings.
 * The rematch and review classes use the same action ids and keys as the ones in
 * BattleNavDirections. The waiting-room factory keeps that file's name and signature but calls
 * BattleDirections.groupVsGroupResultWaitingRoomAction instead.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.ssp.R
import java.io.Serializable
import app.battle.navigation.BattleDirections

class GroupBattleNavDirections private constructor() {

    companion object Factory {

        /**
         * Gives the same action id and Bundle as BattleNavDirections.battleRematchAction,
         * including topic_id 0 and empty opponent strings when those arguments are left out.
         */
        fun groupBattleRematchAction(
            battleId: String,
            battleType: BattleType,
            roomId: Long,
            topicId: Int = 0,
            opponentUserId: String = "",
            opponentName: String = ""
        ): NavDirections =
            ToBattleRematchDialog(
                battleId,
                battleType,
                roomId,
                topicId,
                opponentUserId,
                opponentName
            )

        fun groupBattleReviewAction(battleId: String, fromQuiz: Boolean): NavDirections =
            ToBattleReviewFragment(battleId, fromQuiz)

        /**
         * The whole GroupBattleStatusResponseData object is sent as one argument, so it must be
         * Parcelable or Serializable, or getArguments throws.
         */
        fun quizResultDetailsAction(battleData: GroupBattleStatusResponseData): NavDirections =
            ToGroupVsGroupBattleQuizResultDetailsDialog(battleData)

        /**
         * Same parameters and defaults as in BattleNavDirections, but this one calls
         * BattleDirections.groupVsGroupResultWaitingRoomAction, so the two factories are not
         * interchangeable.
         */
        fun groupBattleWaitingRoomAction(
            roomId: Long = -1,
            battleType: BattleType,
            topicId: Int,
            rematchData: GroupBattleRematch? = null
        ): NavDirections =
            BattleDirections.groupVsGroupResultWaitingRoomAction(
                roomId,
                battleType,
                topicId,
                rematchData
            )
    }

    private data class ToBattleRematchDialog(
        val battleId: String,
        val battleType: BattleType,
        val roomId: Long,
        val topicId: Int = 0,
        val opponentUserId: String = "",
        val opponentName: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_battleRematchDialog
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("battle_id", this.battleId)
                // Picks putParcelable or putSerializable from the declared BattleType class.
                // Parcelable wins when both apply. The exception is thrown only if BattleType
                // implements neither.
                if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                    result.putParcelable("battle_type", this.battleType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                    result.putSerializable("battle_type", this.battleType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BattleType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putLong("room_id", this.roomId)
                result.putInt("topic_id", this.topicId)
                result.putString("opponent_user_id", this.opponentUserId)
                result.putString("opponent_name", this.opponentName)
                return result
            }
    }

    private data class ToBattleReviewFragment(
        val battleId: String,
        val fromQuiz: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_battleReviewFragment
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("battle_id", this.battleId)
                result.putBoolean("from_quiz", this.fromQuiz)
                return result
            }
    }

    /**
     * Its battle_data key and value type match what
     * GroupVsGroupBattleQuizResultFragmentArgs.fromBundle reads back.
     */
    private data class ToGroupVsGroupBattleQuizResultDetailsDialog(
        val battleData: GroupBattleStatusResponseData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_groupVsGroupBattleQuizResultDetailsDialog
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Same type-based choice as for battle_type: Parcelable first, then Serializable,
                // otherwise an UnsupportedOperationException when getArguments is called.
                if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                    result.putParcelable("battle_data", this.battleData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                    result.putSerializable("battle_data", this.battleData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GroupBattleStatusResponseData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The Bundle holds only battle_data, which the details screen needs and reads as a
                // required argument.
                return result
            }
    }
}
