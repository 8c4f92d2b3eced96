/*
 * Rebuilds the group quiz screen's single argument, the GroupBattleStatusResponseData under
 * battle_data, from a Bundle. fromBundle sets the class loader so the value can be unmarshalled,
 * then reads it. It throws IllegalArgumentException if the key is absent or holds null, and
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import java.io.Serializable

data class GroupBattleQuizFragmentArgs(
    val battleData: GroupBattleStatusResponseData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupBattleQuizFragmentArgs {
            bundle.classLoader = GroupBattleQuizFragmentArgs::class.java.classLoader
            val __battleData : GroupBattleStatusResponseData?
            if (bundle.containsKey("battle_data")) {
                if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)
                        || Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                    // A value of another type under battle_data throws ClassCastException here,
                    // before the null check runs.
                    __battleData = bundle.get("battle_data") as GroupBattleStatusResponseData?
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
            // Every path that reaches this return has a non-null battleData.
            return GroupBattleQuizFragmentArgs(__battleData)
        }
    }
}
