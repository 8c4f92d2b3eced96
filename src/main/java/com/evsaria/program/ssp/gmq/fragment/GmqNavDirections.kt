/*
 * Supplies navigation requests between GMQ screens that take no arguments. Each factory wraps a
 * single action id and sends no bundle values.
 */
package com.evsaria.program.ssp.gmq.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

/**
 * Class responsible for defining the destinations between gmq fragments.
 */
class GmqNavDirections private constructor() {
    companion object {
        fun openLeaderBoard(): NavDirections {
            return ActionOnlyNavDirections(R.id.open_leader_board)
        }
        fun openGmqEvents(): NavDirections {
            return ActionOnlyNavDirections(R.id.open_gmq_events)
        }
    }
}
