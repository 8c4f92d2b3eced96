/*
 * Passes the event id as an Int under "event_id", the same key the event list's detail action
 * writes.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The event whose leaderboard is shown.
 */
data class EventLeaderBoardFragmentArgs(
  val eventId: Int
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putInt("event_id", eventId) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventLeaderBoardFragmentArgs {
      // Without this check, getInt would return 0 for an absent id.
      if (!bundle.containsKey("event_id")) {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      return EventLeaderBoardFragmentArgs(bundle.getInt("event_id"))
    }
  }
}
