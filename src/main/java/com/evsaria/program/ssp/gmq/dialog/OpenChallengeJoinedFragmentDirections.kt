/*
 * Builds navigation actions to the challenge-joined screen and carries an event id in the
 * arguments bundle.
 */
package com.evsaria.program.ssp.gmq.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

class OpenChallengeJoinedFragmentDirections private constructor() {
  private data class OpenChallengeJoinedFragment(
    public val eventId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.open_challengeJoinedFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // For example, an eventId of 42 yields a bundle holding event_id = 42.
        result.putInt("event_id", this.eventId)
        return result
      }
  }

  companion object {
    /**
     * This is the only public entry point; the class and the action type stay private.
     */
    public fun openChallengeJoinedFragment(eventId: Int): NavDirections =
        OpenChallengeJoinedFragment(eventId)
  }
}
