/*
 * Builds the navigation actions that the battle screens use for a rematch dialog, a battle review
 * and a group battle waiting room. The companion object is the only entry point, because the
 * private constructor stops anyone from creating the holder class itself. The rematch and review
 * actions are private data classes that pack their fields into a Bundle under fixed string keys.
 * The waiting-room action is passed, with its arguments unchanged, to
 * BattleDirections.groupBattleWaitingRoomAction.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.ssp.R
import java.io.Serializable
import app.battle.navigation.BattleDirections

class BattleNavDirections private constructor() {

    companion object Factory {
        /**
         * Returns a ToBattleRematchDialog. Callers that name only battleId, battleType and roomId
         * send topic_id 0 and empty strings for both opponent keys.
         */
        fun battleRematchAction(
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

        /**
         * The fromQuiz flag goes into the Bundle unchanged, under the key from_quiz.
         */
        fun battleReviewAction(battleId: String, fromQuiz: Boolean): NavDirections =
            ToBattleReviewFragment(battleId, fromQuiz)

        /**
         * Because battleType has no default and comes after roomId, a caller who wants the -1
         * roomId default must pass battleType and topicId by name.
         */
        fun groupBattleWaitingRoomAction(
            roomId: Long = -1,
            battleType: BattleType,
            topicId: Int,
            rematchData: GroupBattleRematch? = null
        ): NavDirections =
            BattleDirections.groupBattleWaitingRoomAction(
                roomId,
                battleType,
                topicId,
                rematchData
            )
    }

    /**
     * Being a data class, two actions with the same field values are equal.
     */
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
                // The check looks at the declared class, not at the runtime value, so each build
                // takes the same branch. Parcelable is tested first, so a type that implements
                // both interfaces is stored as a Parcelable. A Kotlin enum class would take the
                // Serializable branch.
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

                // These keys are read by name on the receiving side, so renaming a key here alone
                // would leave that argument missing there.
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
        /**
         * Only the action id differs from the rematch action. The arguments are just battle_id and
         * from_quiz.
         */
        override fun getActionId(): Int = R.id.to_battleReviewFragment
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("battle_id", this.battleId)
                result.putBoolean("from_quiz", this.fromQuiz)
                return result
            }
    }
}
