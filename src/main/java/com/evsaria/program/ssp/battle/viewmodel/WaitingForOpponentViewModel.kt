/*
 * Runs the wait-for-opponent dialog. init stores the navigation args, connects the battle socket,
 * registers socket callbacks, publishes the player's details and a waiting message, and starts a
 * 30-second countdown. The values go into private MutableLiveData and are exposed as read-only
 * bindings. An accepted invite sends a start-battle request, stops the timer and navigates back. A
 * socket error or onCancel stops the timer and navigates back. If the countdown runs out first, a
 * bot opponent is fetched and the app navigates to the bot battle. init must be called before
 * anything that reads args or player.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.request.StartBattleRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BotBattleDirections
import com.evsaria.program.ssp.battle.fragment.WaitingForOpponentDialogArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.ssp.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class WaitingForOpponentViewModel : BaseViewModel(), KoinComponent {
    private val socketRepository by inject<BattleSocketRepository>()
    private val repository by inject<BattleRepository>()

    private val profileUrl = MutableLiveData<String>()
    private val rank = MutableLiveData<String>()
    private val rankIcon = MutableLiveData<Int>()
    private val name = MutableLiveData<String>()
    private val masteryBadgeCount = MutableLiveData<Int>()
    private val diamondBadgeCount = MutableLiveData<Int>()
    private val starBadgeCount = MutableLiveData<Int>()
    private val timeLeft = MutableLiveData<Long>()
    private val statusMessage = MutableLiveData<String>()

    private var countDownTimer: CountDownTimer? = null
    private lateinit var args: WaitingForOpponentDialogArgs

    private val gameMode = 1
    private val directions by lazy { BotBattleDirections }
    /**
     * This is read from the lateinit args on every access, so any use before init assigns args
     * throws.
     */
    private val player get() = args.player

    private fun setUpSocketListeners() {
        // The callback builds the start request from the ids in the accepted invite.
        socketRepository.onAcceptedInvite(viewModelScope) {
            val request = StartBattleRequest(
                battleId = it.battleId, gameId = it.gameId, roomId = it.roomId
            )
            socketRepository.sendStartBattle(request)
            // The timer is cancelled so its onFinish cannot fetch a bot after a real opponent has
            // joined.
            countDownTimer?.cancel()
            navigateBack()
        }

        socketRepository.onError(viewModelScope) {
            countDownTimer?.cancel()
            navigateBack()
        }
    }

    private fun showBadgeCounts() {
        masteryBadgeCount.value = player.masteryBadgeCount
        diamondBadgeCount.value = player.diamondBadgeCount
        starBadgeCount.value = player.starBadgeCount
    }

    private fun updateTimeLeft(timeLeft: Long) {
        // Milliseconds become whole seconds by integer division, so 30_000 shows 30 and 29_400
        // shows 29.
        this.timeLeft.value = timeLeft / 1000
    }

    private fun showPlayerInfo() {
        profileUrl.value = player.profileUrl
        rank.value = player.rank.title
        rankIcon.value = KingdomUtils.getRankIcon(player.rank)
        name.value = player.name
    }

    private fun showWaitingMessage(name: String) {
        val message = context.getString(R.string.waiting_for_player_to_join_the_battle, name)

        statusMessage.value = message
    }

    /**
     * Fetches a bot for gameMode 1, using the topic and the battle type code from args. It then
     * navigates to the bot battle with the room id and the player's first name. The lambda passed
     * before the request body navigates back.
     */
    private fun fetchBattleBot() = launchRequest("fetchBattleBot", { navigateBack() }, showLoading = false) {
        val bot = repository.getBattleBot(gameMode, args.topicId, BattleType.toCode(args.battleType))

        val action = directions.actionToBotBattle(bot, args.roomId, args.player.firstName)

        navigate(action, true)
    }

    private fun startCountdown() {
        val totalTime = 30_000L
        // The full 30 seconds is published before the first tick arrives.
        updateTimeLeft(totalTime)

        // Any earlier timer is cancelled so that a repeated call cannot leave two timers both
        // calling fetchBattleBot.
        countDownTimer?.cancel()
        // the timer runs one second longer than the displayed total
        countDownTimer = object : CountDownTimer(totalTime + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeLeft(millisUntilFinished)
            }

            // This only runs if no accepted invite, socket error or onCancel cancelled the timer
            // first.
            override fun onFinish() {
                fetchBattleBot()
            }
        }.start()
    }

    // region ============ UI bindings ============
    val playerRank get() = rank.asLiveData
    val playerProfileUrl get() = profileUrl.asLiveData
    val playerName get() = name.asLiveData
    val playerDiamondBadgeCount get() = diamondBadgeCount.asLiveData
    val playerStarBadgeCount get() = starBadgeCount.asLiveData
    val playerMasteryBadgeCount get() = masteryBadgeCount.asLiveData
    val waitingMessage get() = statusMessage.asLiveData
    val secondsLeft get() = timeLeft.asLiveData
    val playerRankIcon get() = rankIcon.asLiveData
    // endregion

    fun onCancel() = run {
        countDownTimer?.cancel()
        navigateBack()
    }

    /**
     * Cancelling here stops a pending onFinish from starting a bot fetch after the view model is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * args must be set first, because every later step reads player or args.
     */
    fun init(args: WaitingForOpponentDialogArgs) {
        this.args = args

        socketRepository.connect()
        setUpSocketListeners()
        showBadgeCounts()
        showPlayerInfo()
        showWaitingMessage(player.firstName)
        startCountdown()
    }
}
