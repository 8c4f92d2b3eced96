/*
 * Pins the shared journey behaviour of AbstractJourneyViewModel to level 3.
 */
package com.evsaria.program.ssp.home.viewmodel

class ThirdJourneyViewModel : AbstractJourneyViewModel() {

    override val levelId: Int
        get() = 3
}
