/*
 * On each tick, replaces the model's tournament status with a copy whose countdowns are
 * decremented. On finish, it passes the primary countdown to onPrimaryCountdownFinished. Both
 * callbacks do nothing while no status is held.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import android.os.CountDownTimer

class TournamentStatusTimer(
    private val model: TournamentViewModel,
    countDownInterval: Long,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val status = model.tournamentStatusLiveData.value ?: return
        model.tournamentStatusLiveData.value = status.withDecrementedCountdowns()
    }

    override fun onFinish() {
        val status = model.tournamentStatusLiveData.value ?: return
        model.onPrimaryCountdownFinished(status.primaryCountdown)
    }
}
