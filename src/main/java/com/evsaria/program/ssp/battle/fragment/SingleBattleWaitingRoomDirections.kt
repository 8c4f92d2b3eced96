/*
 * Builds the two navigation actions that leave the single battle waiting room. Each is a private
 * data class that pairs a fixed action id with a Bundle built on demand. The companion functions
 * only construct these objects. No Bundle exists until getArguments is called, and each call
 * creates a new one.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.model.Player
import com.evsaria.ssp.R
import java.io.Serializable

class SingleBattleWaitingRoomDirections {

    companion object {

        fun toSingleBattlePlayers(topicId: Int, inviteUrl: String, guestUrl: String): NavDirections =
            SingleBattleWaitingRoomToSingleBattlePlayers(
                topicId, inviteUrl, guestUrl
            )

        /**
         * If battleType is omitted, BattleType.Type.SINGLE is passed. The other three arguments
         * are required.
         */
        fun toWaitingForOpponent(player: Player, topicId: Int, roomId: Long, battleType: BattleType.Type = BattleType.Type.SINGLE): NavDirections =
            SingleBattleWaitingRoomToWaitingForOpponent(
                player, topicId, roomId, battleType
            )

    }

    private data class SingleBattleWaitingRoomToSingleBattlePlayers(
        private val topicId: Int,
        private val inviteUrl: String,
        private val guestUrl: String,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.singleBattleWaitingRoom_to_singleBattlePlayers

        override fun getArguments(): Bundle
            {
                // The Int and two String values are stored under topic_id, invite_url and
                // guest_url. The destination must read them back with the same names and types.
                val result = Bundle()
                result.putInt("topic_id", this.topicId)
                result.putString("invite_url", this.inviteUrl)
                result.putString("guest_url", this.guestUrl)
                return result
            }
    }

    private data class SingleBattleWaitingRoomToWaitingForOpponent(
        private val player: Player,
        private val topicId: Int,
        private val roomId: Long,
        private val battleType: BattleType.Type,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.singleBattleWaitingRoom_to_waitingForOpponent

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The interface test is done on the class. When Player implements both interfaces,
                // it is stored as Parcelable because that branch is checked first.
                if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putParcelable("player", this.player as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putSerializable("player", this.player as Serializable)
                } else {
                    throw UnsupportedOperationException(Player::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("topicId", this.topicId)
                result.putLong("room_id", this.roomId)
                // battle_type goes through the same Parcelable-then-Serializable choice as player.
                if (Parcelable::class.java.isAssignableFrom(BattleType.Type::class.java)) {
                    result.putParcelable("battle_type", this.battleType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BattleType.Type::class.java)) {
                    result.putSerializable("battle_type", this.battleType as Serializable)
                }
                return result
            }

    }

}
