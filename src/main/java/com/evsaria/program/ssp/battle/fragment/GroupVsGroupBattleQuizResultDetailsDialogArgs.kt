/*
 * Reads the result-details dialog's only argument, the group battle status object, from a
 * navigation Bundle; a missing key or a null value under "battle_data" makes fromBundle throw
 * IllegalArgumentException.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import java.io.Serializable

data class GroupVsGroupBattleQuizResultDetailsDialogArgs(
  val battleData: GroupBattleStatusResponseData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupVsGroupBattleQuizResultDetailsDialogArgs {
      bundle.classLoader = GroupVsGroupBattleQuizResultDetailsDialogArgs::class.java.classLoader
      val __battleData : GroupBattleStatusResponseData?
      if (bundle.containsKey("battle_data")) {
        // This test looks only at the class, not the stored value, so it gives the same answer on
        // every call; it fails only if GroupBattleStatusResponseData is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
          __battleData = bundle.get("battle_data") as GroupBattleStatusResponseData?
        } else {
          throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just as an absent one is.
        if (__battleData == null) {
          throw IllegalArgumentException("Argument \"battle_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"battle_data\" is missing and does not have an android:defaultValue")
      }
      return GroupVsGroupBattleQuizResultDetailsDialogArgs(__battleData)
    }
  }
}
