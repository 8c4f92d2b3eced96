package com.evsaria.program.ssp.gmq.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.ssp.R

/**
 * Where the GMQ events screen leads: the list of one type of event, and the guide.
 */
class GmqEventsFragmentDirections private constructor() {
  companion object Factory {
    /** The same action and argument ("gmq event type") as [GmqEventListDirections.openGmqEventList]. */
    public fun toEventList(gmqEventType: GmqEventType): NavDirections =
        GmqEventListDirections.openGmqEventList(gmqEventType)

    public fun actionToGuide(): NavDirections = ActionOnlyNavDirections(R.id.gmq_events_to_guide)
  }
}
