/*
 * Rebuilds the rematch-unavailable dialog's arguments from a Bundle, reading the bot first and
 * then the unavailable player's name. Both are required: a missing key or a null value throws
 * IllegalArgumentException, so the dialog never receives a partial set.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.ssp.BattleBot
import java.io.Serializable

data class BattleRematchUnavailableDialogArgs(
    val bot: BattleBot,
    val unavailablePlayerName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleRematchUnavailableDialogArgs {
            bundle.classLoader = BattleRematchUnavailableDialogArgs::class.java.classLoader
            val __bot : BattleBot?
            if (bundle.containsKey("bot")) {
                // The type check runs on BattleBot's class, not on the stored value, so it gives
                // the same answer on every call; the UnsupportedOperationException is reached only
                // when BattleBot is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(BattleBot::class.java) ||
                    Serializable::class.java.isAssignableFrom(BattleBot::class.java)) {
                    // The untyped get followed by the cast throws ClassCastException if the key
                    // holds an object of some other type.
                    __bot = bundle.get("bot") as BattleBot?
                } else {
                    throw UnsupportedOperationException(BattleBot::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check comes after the read because the cast to BattleBot? lets a stored
                // null through.
                if (__bot == null) {
                    throw IllegalArgumentException("Argument \"bot\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bot\" is missing and does not have an android:defaultValue")
            }
            val __unavailablePlayerName : String?
            if (bundle.containsKey("unavailable_player_name")) {
                __unavailablePlayerName = bundle.getString("unavailable_player_name")
                if (__unavailablePlayerName == null) {
                    throw IllegalArgumentException("Argument \"unavailable_player_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unavailable_player_name\" is missing and does not have an android:defaultValue")
            }
            return BattleRematchUnavailableDialogArgs(__bot, __unavailablePlayerName)
        }
    }
}
