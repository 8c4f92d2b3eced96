/*
 * Reads the group-versus-group quiz screen's single argument, the battle status object, out of a
 * navigation Bundle. The key "battle_data" must be present and non-null, or fromBundle throws
 * IllegalArgumentException; there is no default.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import java.io.Serializable

data class GroupVsGroupBattleQuizFragmentArgs(
  val battleData: GroupBattleStatusResponseData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupVsGroupBattleQuizFragmentArgs {
      // Set before reading so the stored status object is unparcelled with the app's class loader,
      // which knows its class.
      bundle.classLoader = GroupVsGroupBattleQuizFragmentArgs::class.java.classLoader
      val __battleData : GroupBattleStatusResponseData?
      if (bundle.containsKey("battle_data")) {
        if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
          // bundle.get returns the raw stored object; the cast throws ClassCastException if it is
          // not a GroupBattleStatusResponseData.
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
      return GroupVsGroupBattleQuizFragmentArgs(__battleData)
    }
  }
}
