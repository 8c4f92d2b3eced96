/*
 * Builds the navigation requests that leave the battle mode selection screen, each as a
 * NavDirections pairing an action resource ID with a Bundle of arguments. Callers reach them only
 * through the companion factories, because the outer constructor and every action class are
 * private. Two factories hand off to BattleDirections, and the other four wrap their parameters in
 * one of the private action classes. Each action class fills a fresh Bundle whenever getArguments
 * is called. Its equals and hashCode cover every field, so two requests built from the same values
 * are interchangeable.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.ssp.R
import java.io.Serializable

/**
 * Never instantiated, since the private constructor is only a holder for the companion factories.
 */
class BattleSelectModeDirections private constructor() {
    /**
     * Carries room ID, battle type and topic ID to the single battle waiting room.
     */
    private class ActionToSingleBattleWaitingRoom(
        private val roomId: Long,
        private val battleType: BattleType,
        private val topicId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.battleSelectMode_to_singleBattleWaitingRoom

        /**
         * The casts are reached only after the matching isAssignableFrom check passes, which is
         * why the cast warning is suppressed. The check runs by reflection on the BattleType
         * class, not on the instance, so the same branch is taken on every call. If neither
         * interface applies, the exception is thrown before topic_id is written and no Bundle is
         * returned.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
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
            result.putInt("topic_id", this.topicId)
            return result
        }

        /**
         * The is check rejects any other type. Fields are compared with !=, so battleType equality
         * is decided by BattleType's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSingleBattleWaitingRoom) return false

            if (roomId != other.roomId) return false
            if (battleType != other.battleType) return false
            if (topicId != other.topicId) return false

            return true
        }

        /**
         * Fields are folded in the same order that equals checks them, with multiplier 31. For the
         * default roomId of -1, Long.hashCode XORs the high and low 32 bits, which gives 0. With
         * topicId 2 and a battleType hash h, the result is 31 * (31 * 0 + h) + 2.
         */
        override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = 31 * result + battleType.hashCode()
            result = 31 * result + topicId
            return result
        }

        override fun toString(): String {
            return "BattleSelectModeToSingleBattleWaitingRoom(roomId=$roomId, battleType=$battleType, topicId=$topicId)"
        }
    }

    /**
     * Same arguments as the single battle action, plus optional rematch data for the group waiting
     * room.
     */
    private class ActionToGroupBattleWaitingRoom(
        private val roomId: Long,
        private val battleType: BattleType,
        private val topicId: Int,
        private val rematchData: GroupBattleRematch?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.battleSelectMode_to_groupBattleWaitingRoom

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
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
            result.putInt("topic_id", this.topicId)
            // The casts are to nullable types, so a null rematchData is stored under rematch_data
            // as a null value. If GroupBattleRematch implements neither interface, the key is left
            // out without an exception, unlike battle_type above.
            if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putParcelable("rematch_data", this.rematchData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putSerializable("rematch_data", this.rematchData as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToGroupBattleWaitingRoom) return false

            if (roomId != other.roomId) return false
            if (battleType != other.battleType) return false
            if (topicId != other.topicId) return false
            // Two null rematchData values count as equal here.
            if (rematchData != other.rematchData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = 31 * result + battleType.hashCode()
            result = 31 * result + topicId
            // A null rematchData contributes 0, so the hash stays defined without it.
            result = 31 * result + (rematchData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BattleSelectModeToGroupBattleWaitingRoom(roomId=$roomId, battleType=$battleType, topicId=$topicId, rematchData=$rematchData)"
        }
    }

    /**
     * Has the same fields and Bundle layout as the group battle action. Only the action ID
     * differs, which sends navigation to the group-vs-group waiting room.
     */
    private class ActionToGroupVsGroupBattleWaitingRoom(
        private val roomId: Long,
        private val battleType: BattleType,
        private val topicId: Int,
        private val rematchData: GroupBattleRematch?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.battleSelectMode_to_groupVsGroupBattleWaitingRoom

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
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
            result.putInt("topic_id", this.topicId)
            if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putParcelable("rematch_data", this.rematchData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putSerializable("rematch_data", this.rematchData as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToGroupVsGroupBattleWaitingRoom) return false

            if (roomId != other.roomId) return false
            if (battleType != other.battleType) return false
            if (topicId != other.topicId) return false
            if (rematchData != other.rematchData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = 31 * result + battleType.hashCode()
            result = 31 * result + topicId
            result = 31 * result + (rematchData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BattleSelectModeToGroupVsGroupBattleWaitingRoom(roomId=$roomId, battleType=$battleType, topicId=$topicId, rematchData=$rematchData)"
        }
    }

    /**
     * Holds only a String and a Boolean, so getArguments needs no reflective type check.
     */
    private class ActionToBattleQuizReview(
        private val battleId: String,
        private val fromQuiz: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.battleSelectMode_to_battleQuizReview

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("battle_id", this.battleId)
            result.putBoolean("from_quiz", this.fromQuiz)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToBattleQuizReview) return false

            if (battleId != other.battleId) return false
            if (fromQuiz != other.fromQuiz) return false

            return true
        }

        override fun hashCode(): Int {
            var result = battleId.hashCode()
            // The Boolean maps to 1 or 0. For example, with battleId hash b and fromQuiz true, the
            // result is 31 * b + 1.
            result = 31 * result + (if (fromQuiz) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "BattleSelectModeToBattleQuizReview(battleId=$battleId, fromQuiz=$fromQuiz)"
        }
    }

    companion object {
        /**
         * Adds no arguments of its own and returns whatever BattleDirections builds.
         */
        fun actionToBattleDefault(): NavDirections = BattleDirections.actionToBattleDefault()

        fun actionToBattleWithTopic(topicId: Int): NavDirections = BattleDirections.actionToBattleWithTopic(topicId)

        /**
         * roomId defaults to -1, but battleType and topicId have no defaults. To omit roomId, a
         * caller must pass those two by name.
         */
        fun actionToSingleBattleWaitingRoom(
            roomId: Long = -1,
            battleType: BattleType,
            topicId: Int
        ): NavDirections = ActionToSingleBattleWaitingRoom(roomId, battleType, topicId)

        /**
         * rematchData defaults to null, which the Bundle stores as a null rematch_data entry.
         */
        fun actionToGroupBattleWaitingRoom(
            roomId: Long = -1,
            battleType: BattleType,
            topicId: Int,
            rematchData: GroupBattleRematch? = null
        ): NavDirections =
            ActionToGroupBattleWaitingRoom(roomId, battleType, topicId, rematchData)

        fun actionToGroupVsGroupBattleWaitingRoom(
            roomId: Long = -1,
            battleType: BattleType,
            topicId: Int,
            rematchData: GroupBattleRematch? = null
        ): NavDirections =
            ActionToGroupVsGroupBattleWaitingRoom(roomId, battleType, topicId, rematchData)

        /**
         * fromQuiz defaults to false.
         */
        fun actionToBattleQuizReview(battleId: String, fromQuiz: Boolean = false): NavDirections =
            ActionToBattleQuizReview(battleId, fromQuiz)
    }
}
