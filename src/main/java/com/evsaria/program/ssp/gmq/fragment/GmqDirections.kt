package com.evsaria.program.ssp.gmq.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

/**
 * Actions of the whole GMQ graph.
 */
class GmqDirections private constructor() {
  companion object {
    /** Back to the GMQ home, whatever screen of the graph is showing. */
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.gmq_to_home)
  }
}
