/*
 * Pins the shared journey behaviour of AbstractJourneyViewModel to level 2.
 */
package com.evsaria.program.ssp.home.viewmodel

class SecondJourneyViewModel : AbstractJourneyViewModel() {
    override val levelId: Int
        get() = 2
}
