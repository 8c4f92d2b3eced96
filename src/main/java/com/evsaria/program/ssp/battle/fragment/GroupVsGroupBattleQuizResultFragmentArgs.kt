/*
 * Rebuilds the quiz result screen's single required argument, battle_data, from a Bundle. It reads
 * the key sent by GroupBattleNavDirections' quiz result details action, which stores a
 * GroupBattleStatusResponseData.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import java.io.Serializable

data class GroupVsGroupBattleQuizResultFragmentArgs(
    val battleData: GroupBattleStatusResponseData
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupVsGroupBattleQuizResultFragmentArgs {
            // Set before any read so that Parcelable or Serializable values of this module's
            // classes can be unmarshalled.
            bundle.classLoader = GroupVsGroupBattleQuizResultFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, because there is no default to fall
            // back on.
            if (bundle.containsKey("battle_data")) {
                val battleData: GroupBattleStatusResponseData?
                if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)
                ) {
                    // A value of some other type under battle_data fails this cast with a
                    // ClassCastException.
                    battleData = bundle.get("battle_data") as GroupBattleStatusResponseData?
                } else {
                    throw UnsupportedOperationException(
                        GroupBattleStatusResponseData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present but null value is rejected, because battleData is non-null.
                if (battleData == null) {
                    throw IllegalArgumentException("Argument \"battle_data\" is marked as non-null but was passed a null value.")
                }
                return GroupVsGroupBattleQuizResultFragmentArgs(battleData)
            } else {
                throw IllegalArgumentException("Required argument \"battle_data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
