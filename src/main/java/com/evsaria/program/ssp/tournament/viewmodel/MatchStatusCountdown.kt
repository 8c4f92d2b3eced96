/*
 * Replaces the model's match status timer with a fresh one that ticks every second for countDown
 * seconds plus one tick.
 */
package com.evsaria.program.ssp.tournament.viewmodel

class MatchStatusCountdown(
    private val countDown: Int,
    private val model: TournamentViewModel
) {
    fun start() {
        val interval = 1000L
        val countDownInterval = countDown * 1000L
        // Cancelling first keeps two timers from decrementing the same countdown.
        model.matchStatusTimer?.cancel()
        // With countDown 5 the timer lasts 6000 ms and ticks every 1000 ms.
        model.matchStatusTimer = MatchStatusTimer(model, interval, countDownInterval + interval).start()
    }
}
