package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

/**
 * Where the GMQ event list leads: the challenge form (its create button), an event's detail and the
 * program an event opens.
 */
class GmqEventListFragmentDirections private constructor() {
  private data class ToDetail(
    public val eventId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.gmq_event_list_to_detail

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("event_id", this.eventId)
        return result
      }
  }

  private data class OpenProgram(
    public val programId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.gmq_event_list_to_program

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("program_id", this.programId)
        return result
      }
  }

  companion object Factory {
    /** The challenge list's create button: the form that creates a challenge. */
    public fun toGuide(): NavDirections = ActionOnlyNavDirections(R.id.gmq_event_list_to_guide)

    public fun toDetail(eventId: Int): NavDirections = ToDetail(eventId)

    public fun openProgram(programId: Int): NavDirections = OpenProgram(programId)
  }
}
