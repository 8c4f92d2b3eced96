/*
 * Runs a five-second countdown after an opponent accepts a rematch, then asks to start the battle.
 * init stores the arguments, posts the accepted message and starts a CountDownTimer. The timer
 * rewrites countdownText on each tick. When it finishes, acceptRematch builds a StartBattleRequest
 * from the arguments' battle id and room id plus a fixed mode. It then dismisses and emits the
 * request as a navigation event. onCleared cancels the timer so it does not fire after the view
 * model is gone.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.battle.request.StartBattleRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.battle.fragment.BattleRematchReadyDialogArgs
import com.evsaria.ssp.R

class RematchCountdownViewModel : BaseViewModel() {

    /**
     * Fixed value passed in every StartBattleRequest built here.
     */
    private val gameMode = 1

    private lateinit var args: BattleRematchReadyDialogArgs

    val countdownText = MutableLiveData<String>()
    private var countdownTimer: CountDownTimer? = null

    val acceptedMessage = MutableLiveData<String>()

    private val navigationEvent = WrappedLiveData<StartBattleRequest>()

    private fun populateAcceptedMessage() {
        val message = context.getString(com.evsaria.ssp.R.string.accepted_a_re_match, args.opponentFirstName)
        acceptedMessage.setValue(message)
    }

    private fun showCountdown(millis: Long) {
        // Integer division truncates: 4999 ms shows 4.
        val seconds = millis / 1000
        val message = context.getString(R.string.battle_in, seconds)
        countdownText.setValue(message)
    }

    private fun acceptRematch() {
        val data = StartBattleRequest(args.battleId, gameMode, args.roomId)
        dismiss()
        navigationEvent.setWrappedValue(data)
    }

    private fun startCountdown() {
        // The full 5 is shown at once, before the timer's first tick.
        val duration = 1000L * 5
        showCountdown(duration)
        // Cancels any earlier timer so a repeated init does not leave two running.
        this.countdownTimer?.cancel()
        // One extra second so the last count is shown before finishing
        this.countdownTimer = object : CountDownTimer(duration + 1000, 1000) {
            // Fires once, after the full run, and only if the timer was not cancelled.
            override fun onFinish() {
                acceptRematch()
            }

            override fun onTick(millisUntilFinished: Long) {
                showCountdown(millisUntilFinished)
            }
        }.start()
    }

    override fun onCleared() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }

    fun getAcceptedMessage(): LiveData<String> {
        return acceptedMessage.asLiveData()
    }

    fun getCountdownText(): LiveData<String> {
        return countdownText.asLiveData()
    }

    fun getNavigationEvent(): LiveData<StartBattleRequest> {
        return navigationEvent.asSingleEventLiveData()
    }

    fun init(args: BattleRematchReadyDialogArgs) {
        this.args = args
        populateAcceptedMessage()
        startCountdown()
    }

    /** [init] under the name the ready dialog calls. */
    fun initialize(args: BattleRematchReadyDialogArgs) = init(args)
}
