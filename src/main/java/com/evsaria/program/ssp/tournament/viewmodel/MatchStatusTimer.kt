/*
 * Decrements matchStartCountdown in the model's match status LiveData on each tick and asks the
 * model to refresh the status every 20 seconds. The timer detaches itself from the model when the
 * count goes below zero or when it finishes.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class MatchStatusTimer(
    private val model: TournamentViewModel,
    countDownInterval: Long,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // With no status yet, the tick is skipped.
        val matchStatus = model.matchStatusLiveData.value ?: return
        val countDown = matchStatus.matchStartCountdown - 1
        // The timer stops and detaches here, but the negative value is still posted below.
        if (countDown < 0) {
            cancel()
            model.matchStatusTimer = null
        }
        model.matchStatusLiveData.value = matchStatus.copy(matchStartCountdown = countDown)
        // Refreshes when the whole seconds remaining are a multiple of 20. For example, 40999 ms
        // gives 40 s, which triggers a refresh.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 20 == 0L) {
            model.refreshMatchStatus()
        }
    }

    override fun onFinish() {
        model.matchStatusTimer = null
        // A missing status counts as 0, so no refresh happens.
        if ((model.matchStatusLiveData.value?.matchStartCountdown ?: 0) > 0) {
            model.refreshMatchStatus()
        }
    }
}
