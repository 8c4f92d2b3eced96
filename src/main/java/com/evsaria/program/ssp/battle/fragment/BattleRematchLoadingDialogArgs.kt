/*
 * Rebuilds the rematch-loading dialog's six arguments from a navigation Bundle, so the dialog can
 * read them as typed properties. fromBundle reads the keys in declaration order and throws on the
 * first one that is missing or holds null. For example, a bundle lacking both "topic_id" and
 * "opponent_id" reports only "topic_id". Every argument is required, and none falls back to a
 * default.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType
import java.io.Serializable

/**
 * Holds the arguments as read; as a data class its equals, hashCode and copy are built from these
 * six values.
 */
data class BattleRematchLoadingDialogArgs(
  val battleId: String,
  val topicId: Int,
  val roomId: Long,
  val battleType: BattleType,
  val opponentName: String,
  val opponentId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BattleRematchLoadingDialogArgs {
      // Points the bundle at the app's class loader before any read, so the BattleType value
      // stored in it can be unparcelled; with the framework loader, app classes may not be found.
      bundle.classLoader = BattleRematchLoadingDialogArgs::class.java.classLoader
      val __battleId : String?
      if (bundle.containsKey("battle_id")) {
        __battleId = bundle.getString("battle_id")
        if (__battleId == null) {
          throw IllegalArgumentException("Argument \"battle_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"battle_id\" is missing and does not have an android:defaultValue")
      }
      val __topicId : Int
      if (bundle.containsKey("topic_id")) {
        // The containsKey check is needed because getInt returns 0 for an absent key, which could
        // not be told apart from a real topic id of 0.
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
      val __battleType : BattleType?
      if (bundle.containsKey("battle_type")) {
        // BattleType passes this check if it is Parcelable or Serializable, which every Kotlin
        // enum is; the cast below throws ClassCastException if the stored value has another type.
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
      val __opponentName : String?
      if (bundle.containsKey("opponent_name")) {
        __opponentName = bundle.getString("opponent_name")
        if (__opponentName == null) {
          throw IllegalArgumentException("Argument \"opponent_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"opponent_name\" is missing and does not have an android:defaultValue")
      }
      val __opponentId : String?
      if (bundle.containsKey("opponent_id")) {
        __opponentId = bundle.getString("opponent_id")
        if (__opponentId == null) {
          throw IllegalArgumentException("Argument \"opponent_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"opponent_id\" is missing and does not have an android:defaultValue")
      }
      return BattleRematchLoadingDialogArgs(__battleId, __topicId, __roomId, __battleType, __opponentName,
          __opponentId)
    }
  }
}
