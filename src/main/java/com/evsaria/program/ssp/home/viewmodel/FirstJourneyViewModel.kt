/*
 * Pins the shared journey behaviour of AbstractJourneyViewModel to level 1.
 */
package com.evsaria.program.ssp.home.viewmodel

class FirstJourneyViewModel : AbstractJourneyViewModel() {

    override val levelId: Int
        get() = 1
}
