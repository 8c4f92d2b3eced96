/*
 * Wraps the single battle_data argument of the group battle quiz result screen and restores it
 * from a Bundle. fromBundle requires the key and checks that GroupBattleStatusResponseData is
 * Parcelable or Serializable before reading it. It also rejects a null value, so a returned
 * instance always holds an object.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import java.io.Serializable

data class GroupBattleQuizResultFragmentArgs(
    val battleData: GroupBattleStatusResponseData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupBattleQuizResultFragmentArgs {
            bundle.classLoader = GroupBattleQuizResultFragmentArgs::class.java.classLoader
            val __battleData : GroupBattleStatusResponseData?
            if (bundle.containsKey("battle_data")) {
                // This type check runs on every call. If the class implements neither interface,
                // the method throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                    // Bundle.get returns an untyped value, so the cast throws ClassCastException
                    // if something of another type was stored under battle_data.
                    __battleData =
                        bundle.get("battle_data") as GroupBattleStatusResponseData?
                } else {
                    throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__battleData == null) {
                    throw IllegalArgumentException("Argument \"battle_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_data\" is missing and does not have an android:defaultValue")
            }
            return GroupBattleQuizResultFragmentArgs(__battleData)
        }
    }
}
