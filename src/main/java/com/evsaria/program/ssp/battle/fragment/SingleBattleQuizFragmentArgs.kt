/*
 * Rebuilds the single-battle quiz screen's arguments from a Bundle in the order battle_type,
 * action, battle_data, topic_id. battle_type, battle_data and topic_id are required and throw
 * IllegalArgumentException when absent. action is optional and falls back to BattleAction.DEFAULT,
 * the same default that BattleQuizDirections.updatedDirections uses.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import java.io.Serializable

data class SingleBattleQuizFragmentArgs(
    val battleType: Int,
    val action: BattleAction,
    val battleData: BattleStartedResponse,
    val topicId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleBattleQuizFragmentArgs {
            bundle.classLoader = SingleBattleQuizFragmentArgs::class.java.classLoader
            val __battleType : Int
            if (bundle.containsKey("battle_type")) {
                // battle_type is an Int here and is read with getInt, whereas the waiting-room
                // arguments carry it as a BattleType object.
                __battleType = bundle.getInt("battle_type")
            } else {
                throw IllegalArgumentException("Required argument \"battle_type\" is missing and does not have an android:defaultValue")
            }
            val __action : BattleAction?
            if (bundle.containsKey("action")) {
                // The class check runs on BattleAction's type, not on the stored value, so within
                // one build it either always passes or always throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BattleAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(BattleAction::class.java)) {
                    __action = bundle.get("action") as BattleAction?
                } else {
                    throw UnsupportedOperationException(BattleAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing action key gets the default below, but a key that is present with a
                // null value is an error rather than a default.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                __action = com.evsaria.core.model.BattleAction.DEFAULT
            }
            val __battleData : BattleStartedResponse?
            if (bundle.containsKey("battle_data")) {
                if (Parcelable::class.java.isAssignableFrom(BattleStartedResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(BattleStartedResponse::class.java)) {
                    // If battle_data holds an object of another type, the cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __battleData = bundle.get("battle_data") as BattleStartedResponse?
                } else {
                    throw UnsupportedOperationException(BattleStartedResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__battleData == null) {
                    throw IllegalArgumentException("Argument \"battle_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_data\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int
            if (bundle.containsKey("topic_id")) {
                // topic_id is read last, so a missing topic is reported only after the earlier
                // arguments have been read successfully.
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            return SingleBattleQuizFragmentArgs(__battleType, __action, __battleData, __topicId)
        }
    }
}
