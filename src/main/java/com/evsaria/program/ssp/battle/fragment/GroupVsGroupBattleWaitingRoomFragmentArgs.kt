/*
 * Rebuilds the group-versus-group waiting room's arguments from a Bundle, reading battle_type,
 * topic_id, room_id and rematch_data in that order. The first three are required and throw
 * IllegalArgumentException when absent, and battle_type is also rejected when null. rematch_data
 * is optional and becomes null when its key is missing, so a plain entry and a rematch share this
 * one path.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import java.io.Serializable

data class GroupVsGroupBattleWaitingRoomFragmentArgs(
    val battleType: BattleType,
    val topicId: Int,
    val roomId: Long,
    val rematchData: GroupBattleRematch?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupVsGroupBattleWaitingRoomFragmentArgs {
            bundle.classLoader = GroupVsGroupBattleWaitingRoomFragmentArgs::class.java.classLoader
            val __battleType : BattleType?
            if (bundle.containsKey("battle_type")) {
                // BattleType is read with the generic get and a cast, and its class is checked for
                // Parcelable or Serializable first; an enum BattleType passes this check because
                // every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(BattleType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                    __battleType = bundle.get("battle_type") as BattleType?
                } else {
                    throw UnsupportedOperationException(BattleType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__battleType == null) {
                    throw IllegalArgumentException("Argument \"battle_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_type\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            val __roomId : Long
            if (bundle.containsKey("room_id")) {
                // room_id is read as a Long, and getLong would return 0 for a missing key, so the
                // explicit presence check is needed.
                __roomId = bundle.getLong("room_id")
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            val __rematchData : GroupBattleRematch?
            if (bundle.containsKey("rematch_data")) {
                if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                    // Unlike the other object arguments, a present key holding null is kept as
                    // null here, because rematchData is nullable.
                    __rematchData = bundle.get("rematch_data") as GroupBattleRematch?
                } else {
                    throw UnsupportedOperationException(GroupBattleRematch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing rematch_data key and a stored null give the same result.
                __rematchData = null
            }
            return GroupVsGroupBattleWaitingRoomFragmentArgs(__battleType, __topicId, __roomId,
                    __rematchData)
        }
    }
}
