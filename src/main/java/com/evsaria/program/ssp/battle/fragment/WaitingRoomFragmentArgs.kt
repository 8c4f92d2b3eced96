/*
 * Reads the waiting room's six arguments from a navigation Bundle, checking each key in
 * declaration order. It throws IllegalArgumentException at the first required key that is absent.
 * battleId is the only optional argument; all the others, including topic_name, must be present,
 * and topic_name must also be non-null.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The empty default on battleId matches what fromBundle supplies when "battle_id" is absent, so
 * both paths build equal instances.
 */
data class WaitingRoomFragmentArgs(
  val roomId: Long,
  val battleId: String = "",
  val gameId: Int,
  val battleType: Int,
  val topicId: Int,
  val topicName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaitingRoomFragmentArgs {
      bundle.classLoader = WaitingRoomFragmentArgs::class.java.classLoader
      val __roomId : Long
      if (bundle.containsKey("room_id")) {
        __roomId = bundle.getLong("room_id")
      } else {
        throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
      }
      val __battleId : String?
      if (bundle.containsKey("battle_id")) {
        __battleId = bundle.getString("battle_id")
        // A key that is present but holds null still throws; only a missing key falls back to the
        // empty default.
        if (__battleId == null) {
          throw IllegalArgumentException("Argument \"battle_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __battleId = ""
      }
      val __gameId : Int
      if (bundle.containsKey("game_id")) {
        // The containsKey test is what makes game_id required, since getInt alone would return 0;
        // battle_type below is likewise read as an Int, not an enum.
        __gameId = bundle.getInt("game_id")
      } else {
        throw IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue")
      }
      val __battleType : Int
      if (bundle.containsKey("battle_type")) {
        __battleType = bundle.getInt("battle_type")
      } else {
        throw IllegalArgumentException("Required argument \"battle_type\" is missing and does not have an android:defaultValue")
      }
      val __topicId : Int
      if (bundle.containsKey("topic_id")) {
        __topicId = bundle.getInt("topic_id")
      } else {
        throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
      }
      val __topicName : String?
      if (bundle.containsKey("topic_name")) {
        __topicName = bundle.getString("topic_name")
        if (__topicName == null) {
          throw IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topic_name\" is missing and does not have an android:defaultValue")
      }
      return WaitingRoomFragmentArgs(__roomId, __battleId, __gameId, __battleType, __topicId, __topicName)
    }
  }
}
