/*
 * Rebuilds the group battle waiting room arguments from a Bundle. battle_type and topic_id are
 * required, room_id falls back to -1L, and rematch_data falls back to null. Each key is checked
 * with containsKey before it is read. This lets a missing key be told apart from a stored zero or
 * null, and lets the required ones fail with IllegalArgumentException.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import java.io.Serializable

/**
 * The defaults for roomId and rematchData match the values fromBundle uses when those keys are
 * absent, so the Bundle path and direct construction agree.
 */
data class GroupBattleWaitingRoomFragmentArgs(
    val battleType: BattleType,

    val topicId: Int,

    val roomId: Long = -1L,

    val rematchData: GroupBattleRematch? = null
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupBattleWaitingRoomFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal this module's Parcelable or
            // Serializable classes when get is called.
            bundle.classLoader = GroupBattleWaitingRoomFragmentArgs::class.java.classLoader
            val battleType: BattleType?
            if (bundle.containsKey("battle_type")) {
                if (Parcelable::class.java.isAssignableFrom(BattleType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BattleType::class.java)
                ) {
                    // bundle.get returns Any?, so a value of some other type under this key fails
                    // with a ClassCastException here.
                    battleType = bundle.get("battle_type") as BattleType?
                } else {
                    throw UnsupportedOperationException(
                        BattleType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key may be present with a null value. The non-null field rejects it, so it
                // is reported separately from a missing key.
                if (battleType == null) {
                    throw IllegalArgumentException("Argument \"battle_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_type\" is missing and does not have an android:defaultValue")
            }
            val topicId: Int
            if (bundle.containsKey("topic_id")) {
                // Read only after containsKey, because getInt returns 0 for an absent key and
                // would hide the missing argument.
                topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            val roomId: Long
            if (bundle.containsKey("room_id")) {
                // An absent room_id gives -1L, the same as the constructor default.
                roomId = bundle.getLong("room_id")
            } else {
                roomId = -1L
            }
            val rematchData: GroupBattleRematch?
            if (bundle.containsKey("rematch_data")) {
                if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)
                ) {
                    // The cast to the nullable type lets a stored null through without an error.
                    rematchData = bundle.get("rematch_data") as GroupBattleRematch?
                } else {
                    throw UnsupportedOperationException(
                        GroupBattleRematch::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                rematchData = null
            }
            return GroupBattleWaitingRoomFragmentArgs(
                battleType,
                topicId,
                roomId,
                rematchData
            )
        }
    }
}
