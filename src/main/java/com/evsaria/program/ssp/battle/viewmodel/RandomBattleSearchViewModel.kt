/*
 * Runs a timed search for a battle opponent. start launches a countdown and a random player fetch,
 * and whichever opponent is found is sent an invite over the socket. Near the end of the countdown
 * a bot opponent is fetched and invited the same way. An accepted invite cancels the timer and
 * navigates onward, while a timeout, a failed player fetch or a cancel navigates back.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.battle.BattleBotMapper
import app.battle.request.SendInviteRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleSearchDirections
import com.evsaria.program.ssp.battle.fragment.RandomBattleSearchDialogArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.repository.GameRepository
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class RandomBattleSearchViewModel : BaseViewModel() {

    private val gameRepository by inject<GameRepository>()
    private val battleRepository by inject<BattleRepository>()
    private val battleSocketRepository by inject<BattleSocketRepository>()

    /**
     * Set by start; the fetches and the accept listener read it, so none of them may run before
     * start.
     */
    private lateinit var args: RandomBattleSearchDialogArgs

    private var searchTimer: CountDownTimer? = null
    private val countdownText = MutableLiveData<String>()

    private val searchMode = 1

    private val directions by lazy { BattleSearchDirections }
    fun getCountdownText(): LiveData<String> = countdownText.asLiveData()

    fun start(args: RandomBattleSearchDialogArgs) {
        this.args = args
        startCountdown()
        fetchRandomPlayer()
    }

    private fun fetchRandomPlayer() {
        // The error lambda navigates back if the random player fetch fails; the bot fetch has no
        // such handler and runs without the loading indicator.
        launchRequest(this::fetchRandomPlayer.name, {
            navigateBack()
        }) {
            val randomPlayer =
                gameRepository.fetchRandomPlayer(searchMode, args.topicId)
            sendBattleRequest(randomPlayer)
        }
    }

    private fun fetchBattleBot() {
        launchRequest(this::fetchBattleBot.name, showLoading = false) {
            val battleTypeSuffix = BattleType.getCurrentType().type
            val botResponse =
                battleRepository.getBattleBot(searchMode, args.topicId, battleTypeSuffix)
            sendBattleRequest(BattleBotMapper.toPlayer(botResponse, context))
        }
    }

    private fun sendBattleRequest(randomPlayer: Player) {
        // The accept listener is registered before the invite is sent, so it is already in place
        // when the invite goes out.
        onAcceptedInviteListener(randomPlayer)

        val battleType = BattleType.getCurrentType().type
        val sendInvite = SendInviteRequest(
            battleType,
            searchMode,
            randomPlayer.playerId,
            null,
            args.topicId
        )
        battleSocketRepository.sendInvite(sendInvite)
    }

    private fun onAcceptedInviteListener(randomPlayer: Player) {
        battleSocketRepository.onAcceptedInvite(viewModelScope) { response ->
            val navDirections: NavDirections =
                directions.toNavDirections(randomPlayer, response, args.topicId)
            // Cancelling stops later ticks and onFinish, so neither a bot fetch nor a back
            // navigation follows the accepted invite.
            searchTimer?.cancel()
            navigateTo(navDirections, true)
        }
    }

    private fun startCountdown() {
        // Shows 30 at once; the timer runs 31000 ms, so its first tick, at just under 31000 ms
        // left, also shows 30 after integer division.
        updateCountdownText(CountdownConfig.MILLIS_TO_START_SEARCH)
        searchTimer?.cancel()
        searchTimer = object : CountDownTimer(
            CountdownConfig.MILLIS,
            CountdownConfig.TICK_INTERVAL_MILLIS
        ) {

            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(millisUntilFinished)

                // shortly before the search times out, fall back to a bot opponent
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) == CountdownConfig.SECONDS_TO_START_BOT_FETCH) {
                    // toSeconds truncates, so this fires on a tick with 5000 to 5999 ms left; for
                    // example, 5980 ms gives 5.
                    fetchBattleBot()
                }
            }

            override fun onFinish() {
                navigateBack()
            }
        }.start()
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // postValue passes the text to the main thread, so this may be called from any thread.
        countdownText.postValue(seconds.toString())
    }

    fun onCancelClicked() {
        // Cancelling first keeps onFinish from navigating back a second time later.
        searchTimer?.cancel()
        navigateBack()
    }

    companion object CountdownConfig {
        private const val MILLIS_TO_START_SEARCH = 30000L
        private const val MILLIS = 31000L
        private const val TICK_INTERVAL_MILLIS = 1000L
        private const val SECONDS_TO_START_BOT_FETCH = 5L
    }
}
