/*
 * Turns a navigation Bundle into the arguments of the dialog shown when an opponent is not
 * available and a bot is offered. The bot and "room_id" are required and cause an
 * IllegalArgumentException when absent, while the unavailable player's name is optional.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.ssp.BattleBot
import java.io.Serializable

data class OpponentNotAvailableBotDialogArgs(
  val bot: BattleBot,
  val roomId: Long,
  val unavailablePlayerName: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OpponentNotAvailableBotDialogArgs {
      bundle.classLoader = OpponentNotAvailableBotDialogArgs::class.java.classLoader
      val __bot : BattleBot?
      if (bundle.containsKey("bot")) {
        if (Parcelable::class.java.isAssignableFrom(BattleBot::class.java) ||
            Serializable::class.java.isAssignableFrom(BattleBot::class.java)) {
          __bot = bundle.get("bot") as BattleBot?
        } else {
          throw UnsupportedOperationException(BattleBot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bot == null) {
          throw IllegalArgumentException("Argument \"bot\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bot\" is missing and does not have an android:defaultValue")
      }
      val __roomId : Long
      if (bundle.containsKey("room_id")) {
        // getLong returns 0 for a missing key, so the containsKey check above is what makes
        // room_id required.
        __roomId = bundle.getLong("room_id")
      } else {
        throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
      }
      val __unavailablePlayerName : String?
      if (bundle.containsKey("unavailable_player_name")) {
        // Unlike the other arguments, null is accepted here: a stored null and an absent key both
        // end up as null, matching the constructor's default.
        __unavailablePlayerName = bundle.getString("unavailable_player_name")
      } else {
        __unavailablePlayerName = null
      }
      return OpponentNotAvailableBotDialogArgs(__bot, __roomId, __unavailablePlayerName)
    }
  }
}
