/*
 * Rebuilds the single-battle result screen's arguments from a navigation Bundle. fromBundle reads
 * topic id, battle type, room id, battle data and action in that order. It throws
 * IllegalArgumentException at the first required key that is missing. Here the battle type travels
 * as a plain Int, and only the action may be left out.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import java.io.Serializable

/**
 * The default on action mirrors the fallback in fromBundle, so arguments built in code and
 * arguments read from a bundle agree when no action is given.
 */
data class SingleBattleQuizResultFragmentArgs(
  val topicId: Int,
  val battleType: Int,
  val roomId: Long,
  val battleData: BattleUpdatedResponse,
  val action: BattleAction = BattleAction.DEFAULT
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleBattleQuizResultFragmentArgs {
      bundle.classLoader = SingleBattleQuizResultFragmentArgs::class.java.classLoader
      val __topicId : Int
      if (bundle.containsKey("topic_id")) {
        __topicId = bundle.getInt("topic_id")
      } else {
        throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
      }
      val __battleType : Int
      if (bundle.containsKey("battle_type")) {
        __battleType = bundle.getInt("battle_type")
      } else {
        throw IllegalArgumentException("Required argument \"battle_type\" is missing and does not have an android:defaultValue")
      }
      val __roomId : Long
      if (bundle.containsKey("room_id")) {
        __roomId = bundle.getLong("room_id")
      } else {
        throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
      }
      val __battleData : BattleUpdatedResponse?
      if (bundle.containsKey("battle_data")) {
        // The check fails only if BattleUpdatedResponse is neither Parcelable nor Serializable;
        // the cast that follows throws ClassCastException if the stored object has another type.
        if (Parcelable::class.java.isAssignableFrom(BattleUpdatedResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BattleUpdatedResponse::class.java)) {
          __battleData = bundle.get("battle_data") as BattleUpdatedResponse?
        } else {
          throw UnsupportedOperationException(BattleUpdatedResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__battleData == null) {
          throw IllegalArgumentException("Argument \"battle_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"battle_data\" is missing and does not have an android:defaultValue")
      }
      val __action : BattleAction?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(BattleAction::class.java) ||
            Serializable::class.java.isAssignableFrom(BattleAction::class.java)) {
          __action = bundle.get("action") as BattleAction?
        } else {
          throw UnsupportedOperationException(BattleAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null under "action" is an error, even though leaving the key out is allowed.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle with only the four required keys gives action =
        // BattleAction.DEFAULT.
        __action = BattleAction.DEFAULT
      }
      return SingleBattleQuizResultFragmentArgs(__topicId, __battleType, __roomId, __battleData, __action)
    }
  }
}
