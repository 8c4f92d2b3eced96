/*
 * Runs the wait after a rematch invite. initialize shows a waiting message, starts a countdown,
 * sends the invite over the socket and listens for acceptance. If the opponent accepts, the timer
 * is stopped and the view moves to the ready dialog. If the countdown ends first, a bot is fetched
 * and the bot-unavailable dialog is shown. All steps read the lateinit args, so initialize must
 * run before any of them.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleDialogDirections
import com.evsaria.program.ssp.battle.fragment.BattleRematchLoadingArgs
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.ssp.R
import org.koin.core.inject
import app.battle.request.BattleRematchRequest
import app.battle.request.RematchRequest

class BattleRematchLoadingViewModel : BaseViewModel() {
    private val repository: BattleRepository by inject()
    private val socketRepository: BattleSocketRepository by inject()

    val secondsLeft = MutableLiveData<Long>()
    val waitingMessage = MutableLiveData<String>()

    private var countdownTimer: CountDownTimer? = null

    private val directions by lazy { BattleDialogDirections }
    private lateinit var args: BattleRematchLoadingArgs
    /**
     * Fixed at 1 and sent both with the rematch invite and with the bot request.
     */
    private val mode = 1

    // Public getters
    fun getSecondsLeft(): LiveData<Long> = secondsLeft.asLiveData()
    fun getWaitingMessage(): LiveData<String> = waitingMessage.asLiveData()


    // Private methods
    private fun sendBattleInvite() {
        val rematchRequest = RematchRequest(args.battleId, args.opponentId, args.topicId)
        socketRepository.sendBattleRematch(BattleRematchRequest(mode, rematchRequest, args.roomId))
    }

    private fun fetchBattleBot() {
        request("fetchBattleBot", { closeOnError() }, showLoading = false) {
            val battleBot = repository.getBattleBot(mode, args.topicId, args.battleType.type)
            navigate(directions.toBotUnavailableDialog(battleBot, args.opponentName), true)
        }
    }

    private fun observeAcceptedInvites() {
        socketRepository.onAcceptedInvite(viewModelScope, {
            // Without this cancel, the timer could still finish and fetch a bot after the player
            // has joined.
            countdownTimer?.cancel()
            navigate(directions.toRematchReadyDialog(it.playerFirstName, it.battleId, it.roomId), true)
        })
    }

    private fun showWaitingMessage() {
        waitingMessage.value = appContext().getString(R.string.waiting_for_player_to_join_the_battle, args.opponentName)
    }

    private fun updateSeconds(millis: Long) {
        // Integer division drops the remainder, so 29400 ms shows as 29.
        secondsLeft.value = millis / 1000
    }

    // When nobody joins before the countdown ends, a bot opponent is fetched instead
    private fun startCountdown() {
        // Shows 30 at once, before the timer's first tick.
        updateSeconds(30000L)

        // Cancels any earlier timer so that two timers never both end in fetchBattleBot.
        countdownTimer?.cancel()
        // Counts down 31 seconds with a tick every second, and each tick overwrites secondsLeft.
        countdownTimer = object : CountDownTimer(31000L, 1000L) {
            override fun onFinish() {
                fetchBattleBot()
            }

            override fun onTick(millis: Long) {
                updateSeconds(millis)
            }
        }.start()
    }

    fun initialize(args: BattleRematchLoadingArgs) {
        // Assigned first because every call below reads args.
        this.args = args
        showWaitingMessage()
        startCountdown()
        sendBattleInvite()
        observeAcceptedInvites()
    }

    override fun onCleared() {
        // Stops the timer so it can't fetch a bot or update LiveData after the ViewModel is
        // cleared.
        countdownTimer?.cancel()
        super.onCleared()
    }
}
