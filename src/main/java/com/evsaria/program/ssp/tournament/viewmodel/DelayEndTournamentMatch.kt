/*
 * Waits matchCountDown milliseconds, then clears the model's match countdown and marks the match
 * as no longer in progress.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import kotlinx.coroutines.delay

class DelayEndTournamentMatch(
    private val matchCountDown: Long, private val model: TournamentViewModel
) {
    suspend fun run() {
        // If the calling coroutine is cancelled during this wait, neither update below runs.
        delay(matchCountDown)
        model.clearMatchCountdown()
        model.setMatchInProgress(false)
    }
}
