/*
 * States of a journey stage, chosen per stage by AbstractJourneyViewModel.
 */
package com.evsaria.program.ssp.home.model

enum class JourneyProgress {
    LOCKED,
    UNLOCKED,
    COMPLETED
}
