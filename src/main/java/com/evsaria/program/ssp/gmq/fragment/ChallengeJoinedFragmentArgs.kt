/*
 * Stores the joined challenge's id as an Int under the key "event_id", even though the property is
 * named challengeId.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The challenge just joined, under the key OpenChallengeJoinedFragmentDirections puts it.
 */
data class ChallengeJoinedFragmentArgs(
  val challengeId: Int
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putInt("event_id", challengeId) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeJoinedFragmentArgs {
      // containsKey is checked because getInt returns 0 for a missing key, which would otherwise
      // pass as an id.
      if (!bundle.containsKey("event_id")) {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      return ChallengeJoinedFragmentArgs(bundle.getInt("event_id"))
    }
  }
}
