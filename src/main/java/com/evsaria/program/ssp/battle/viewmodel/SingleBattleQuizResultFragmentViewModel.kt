/*
 * Drives a battle result screen. It takes the battle passed in its arguments, listens on the
 * battle socket for later updates, and exposes the latest update, a countdown in seconds, and
 * one-shot level, rank and badge events as LiveData. An update with status 4 stops the countdown
 * and queues result dialogs once; any other status starts a new countdown from the update's timer
 * duration. Each onContinue call shows the next queued dialog, and once the queue is empty it
 * navigates to another battle with the same opponent. initialize must run before anything that
 * reads args, because args is lateinit.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.fragment.battleTypeCode
import com.evsaria.program.ssp.battle.fragment.battle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.request.StartBattleRequest
import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.battle.fragment.BattleArgs
import com.evsaria.program.ssp.battle.fragment.BattleFragmentDirections3
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import org.koin.core.inject

class SingleBattleQuizResultFragmentViewModel : BaseViewModel() {
    private val battleSocketRepository: BattleSocketRepository by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    private val directions by lazy { BattleFragmentDirections3.Companion }

    private val _battleUpdates = MutableLiveData<BattleUpdatedResponse>()
    private val _timerSeconds = MutableLiveData<Long>()
    private val _levelEvents = WrappedLiveData<Rank>()
    private val _rankEvents = WrappedLiveData<Rank>()
    private val _badgeEvents = WrappedLiveData<Badge>()

    /**
     * Holds deferred dialog triggers, filled in level, rank, badge order and drained one at a time
     * from the head by onContinue.
     */
    private val pendingDialogs = LinkedList<() -> Unit>()
    /**
     * Becomes true after the first status-4 update, so repeated end updates do not enqueue the
     * same dialogs again.
     */
    private var dialogsShown = false
    private lateinit var args: BattleArgs
    private var countDownTimer: CountDownTimer? = null

    /**
     * Sent as the gameId of every bot start request.
     */
    private val protocolVersion = 1

    val battleUpdates: LiveData<BattleUpdatedResponse>
        get() = _battleUpdates.asLiveData()

    val timerSeconds: LiveData<Long>
        get() = _timerSeconds.asLiveData()

    val badgeEvents: LiveData<Badge>
        get() = _badgeEvents.asSingleEventLiveData()

    val levelEvents: LiveData<Rank>
        get() = _levelEvents.asSingleEventLiveData()

    val rankEvents: LiveData<Rank>
        get() = _rankEvents.asSingleEventLiveData()

    /**
     * Recomputed from args on each read, so reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    private val battleType get() = BattleType.fromCode(args.battleTypeCode)

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    /**
     * Every update is posted to observers first. Status 4 cancels the countdown and queues
     * dialogs; any other status restarts the countdown in milliseconds, e.g. a timerDuration of 30
     * gives a 30000 ms timer.
     */
    private fun handleBattleUpdate(response: BattleUpdatedResponse) {
        _battleUpdates.postValue(response)
        when (response.status) {
            4 -> {
                cancelTimer()
                queueResultDialogs(response)
            }

            else -> startTimer(response.timerDuration * 1000L)
        }
    }

    private fun queueResultDialogs(response: BattleUpdatedResponse) {
        if (dialogsShown) return

        response.newLevel?.let { rank ->
            pendingDialogs.add { _levelEvents.setWrappedValue(rank) }
        }

        response.newRank?.let { rank ->
            pendingDialogs.add { _rankEvents.setWrappedValue(rank) }
        }

        // A null or empty badge list adds nothing. Each badge gets its own queued trigger, so
        // three badges take three onContinue calls before the next battle starts.
        response.newBadge?.takeIf { it.isNotEmpty() }?.forEach { badge ->
            pendingDialogs.add { _badgeEvents.setWrappedValue(badge) }
        }

        dialogsShown = true
    }

    private fun setUpSocketListeners() {
        battleSocketRepository.onBattleEnded(
            lifecycleScope = viewModelScope,
            onBattleEnded = ::handleBattleUpdate
        )
    }

    /**
     * Any running timer is cancelled first, so only one countdown posts values. Ticks arrive every
     * 1000 ms and post whole seconds left, truncated, e.g. 29400 ms posts 29.
     */
    private fun startTimer(duration: Long) {
        cancelTimer()
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                _timerSeconds.postValue(seconds)
            }

            override fun onFinish() {
                // Only the reference is cleared on finish; no final 0 is posted here.
                countDownTimer = null
            }
        }.start()
    }

    private fun startNextBattle() {
        navigate(
            directions = directions.toBattleWithOpponent(
                battleId = args.battle.battleId,
                battleType = battleType,
                roomId = args.roomId,
                topicId = args.topicId,
                opponentName = args.battle.opponent.firstName.orEmpty(),
                opponentUserId = args.battle.opponent.playerId.orEmpty()
            )
        )
    }

    /**
     * Order matters: args must be set before handleBattleUpdate reads it. The battle from the
     * arguments is handled as the first update before the socket listener is registered.
     */
    fun initialize(args: BattleArgs) {
        this.args = args
        handleBattleUpdate(args.battle)
        setUpSocketListeners()
    }

    /**
     * Uses the bot's battleId with the roomId from args, and goes through startBattle so the
     * started listener is registered before the request goes out.
     */
    fun startBotBattle(bot: BattleBot) {
        startBattle(
            StartBattleRequest(
                battleId = bot.battleId,
                gameId = protocolVersion,
                roomId = args.roomId
            )
        )
    }

    fun onContinue() {
        // The head trigger is removed and run between beginDialog and endDialog. Continuing starts
        // the next battle only after every queued dialog has been shown.
        if (pendingDialogs.isNotEmpty()) {
            beginDialog()
            pendingDialogs.pop().invoke()
            endDialog()
        } else {
            startNextBattle()
        }
    }

    fun onBack() = goBack()

    /**
     * Logs the review analytics event before opening the review for this battle, flagged as coming
     * from the quiz.
     */
    fun onReviewClicked() {
        firebaseAnalytics.trackEvent(
            sharedPref = sharedPref,
            eventName = "ssp_battle_review"
        )
        navigate(
            directions.toBattleReview(
                battleId = args.battle.battleId,
                fromQuiz = true
            )
        )
    }

    /**
     * For RANDOM, mode goes to the waiting room, and a started listener then calls refresh. For
     * SINGLE, mode is passed as the topicId and the previous screen is popped. Any other type does
     * nothing.
     */
    fun onModeSelected(mode: Int) {
        when (battleType.id) {
            BattleType.Type.RANDOM -> {
                navigate(directions.toWaitingRoom(mode))
                battleSocketRepository.onBattleStarted(
                    lifecycleScope = viewModelScope,
                    onBattleStarted = { refresh() },
                )
            }

            BattleType.Type.SINGLE -> navigate(
                directions = directions.toSingleBattle(battleType = battleType, topicId = mode),
                addPreviousPopUpTo = true
            )

            else -> {}
        }
    }

    /**
     * The started listener is registered before the start request is sent, so a quick answer is
     * not missed. Navigation then replaces the current screen.
     */
    fun startBattle(request: StartBattleRequest) {
        // The started screen reuses the original topicId and receives battleTypeCode as its
        // battleCount.
        battleSocketRepository.onBattleStarted(
            lifecycleScope = viewModelScope,
            onBattleStarted = { battle ->
                navigate(
                    directions.toBattleStarted(
                        battleData = battle,
                        topicId = args.topicId,
                        battleCount = args.battleTypeCode
                    ),
                    addPreviousPopUpTo = true
                )
            }
        )
        battleSocketRepository.sendStartBattle(request)
    }
}
