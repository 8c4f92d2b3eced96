/*
 * Rebuilds the waiting room screen's battle type, topic id and room id from a Bundle, in that
 * order. It throws IllegalArgumentException on the first missing key or on a null battle type.
 * battle_type must be a Parcelable or Serializable BattleType, while the two numbers come straight
 * from getInt and getLong.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType
import java.io.Serializable

data class SingleBattleWaitingRoomFragmentArgs(
    val battleType: BattleType,
    val topicId: Int,
    val roomId: Long,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleBattleWaitingRoomFragmentArgs {
            bundle.classLoader = SingleBattleWaitingRoomFragmentArgs::class.java.classLoader
            val __battleType : BattleType?
            if (bundle.containsKey("battle_type")) {
                // This check guards the cast below. If BattleType implements neither interface,
                // the call ends in UnsupportedOperationException instead of a cast failure.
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
            // Both numeric keys are required even though their getters would return 0 when the key
            // is absent, so a 0 here was stored deliberately.
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            val __roomId : Long
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getLong("room_id")
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            // By this point every failure path has thrown, so __battleType is smart-cast to a
            // non-null BattleType.
            return SingleBattleWaitingRoomFragmentArgs(
                __battleType, __topicId, __roomId)
        }
    }
}
