/*
 * Rebuilds the rematch dialog's navigation arguments from a Bundle: fromBundle reads six keys one
 * at a time, checks each, and only then builds the data class. battle_id, battle_type and room_id
 * are required, and a missing one throws IllegalArgumentException. topic_id, opponent_user_id and
 * opponent_name get defaults when absent. A key that is present but holds a null String or battle
 * type value also throws, so every field of the result is non-null.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType
import java.io.Serializable

data class BattleRematchDialogArgs(
    val battleId: String,
    val battleType: BattleType,
    val roomId: Long,
    val topicId: Int,
    val opponentUserId: String,
    val opponentName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleRematchDialogArgs {
            // The class loader is set first so the Bundle can unmarshal app-defined Parcelable or
            // Serializable values such as BattleType; without it, those classes may fail to load.
            bundle.classLoader = BattleRematchDialogArgs::class.java.classLoader
            val __battleId : String?
            if (bundle.containsKey("battle_id")) {
                __battleId = bundle.getString("battle_id")
                if (__battleId == null) {
                    throw IllegalArgumentException("Argument \"battle_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_id\" is missing and does not have an android:defaultValue")
            }
            val __battleType : BattleType?
            if (bundle.containsKey("battle_type")) {
                // The check is on the class, not on the stored value, so it gives the same answer
                // on every call. A value of another type under battle_type fails at the cast below
                // with ClassCastException.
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
            val __roomId : Long
            // containsKey is needed because getLong returns 0 for a missing key, so without this
            // check a missing room_id would pass silently as room 0.
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getLong("room_id")
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                // With no topic_id key, the topic becomes 0 instead of raising an error, unlike
                // room_id above.
                __topicId = 0
            }
            val __opponentUserId : String?
            if (bundle.containsKey("opponent_user_id")) {
                __opponentUserId = bundle.getString("opponent_user_id")
                if (__opponentUserId == null) {
                    throw IllegalArgumentException("Argument \"opponent_user_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __opponentUserId = ""
            }
            val __opponentName : String?
            if (bundle.containsKey("opponent_name")) {
                __opponentName = bundle.getString("opponent_name")
                if (__opponentName == null) {
                    throw IllegalArgumentException("Argument \"opponent_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __opponentName = ""
            }
            return BattleRematchDialogArgs(__battleId, __battleType, __roomId, __topicId,
                    __opponentUserId, __opponentName)
        }
    }
}
