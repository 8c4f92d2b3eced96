/*
 * Holds the three arguments of the rematch-ready dialog and rebuilds them from a Bundle. It throws
 * IllegalArgumentException when a key is missing or when a string key maps to null. fromBundle
 * reads opponent_first_name, battle_id and room_id in that order, so the first absent key decides
 * the message.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BattleRematchReadyDialogArgs(
    val opponentFirstName: String,
    val battleId: String,
    val roomId: Long,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleRematchReadyDialogArgs {
            // The class loader is set before any read so the Bundle can resolve this app's classes
            // when it unparcels.
            bundle.classLoader = BattleRematchReadyDialogArgs::class.java.classLoader
            val __opponentFirstName : String?
            if (bundle.containsKey("opponent_first_name")) {
                __opponentFirstName = bundle.getString("opponent_first_name")
                // A key that is present but holds null is rejected as well, because the field is a
                // non-null String.
                if (__opponentFirstName == null) {
                    throw IllegalArgumentException("Argument \"opponent_first_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"opponent_first_name\" is missing and does not have an android:defaultValue")
            }
            val __battleId : String?
            if (bundle.containsKey("battle_id")) {
                __battleId = bundle.getString("battle_id")
                if (__battleId == null) {
                    throw IllegalArgumentException("Argument \"battle_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_id\" is missing and does not have an android:defaultValue")
            }
            val __roomId : Long
            // containsKey is checked first because getLong returns 0 for an absent key. Without
            // the check, a missing id would look the same as a real room id of 0.
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getLong("room_id")
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            return BattleRematchReadyDialogArgs(
                __opponentFirstName, __battleId, __roomId)
        }
    }
}
