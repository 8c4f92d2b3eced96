/*
 * Drives the dialog shown when a random opponent has been found. bind stores the arguments,
 * connects the battle socket, publishes the opponent's badge counts, profile and rank to LiveData,
 * and starts a countdown. The battle is joined either when onJoin is called, which cancels the
 * timer first, or when the countdown finishes. Joining registers a battle-started listener, then
 * sends a start request built from the invite response. bind must run before anything reads args,
 * since it is lateinit.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.request.StartBattleRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleStartedNavDirections
import com.evsaria.program.ssp.battle.fragment.RandomBattleFoundDialogArgs
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.ssp.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.get

class RandomBattleFoundViewModel : BaseViewModel() {
    /**
     * The repository is resolved from Koin on first use; NONE skips locking, so first access must
     * not race across threads.
     */
    private val battleSocketRepository by lazy(LazyThreadSafetyMode.NONE) { get<BattleSocketRepository>() }

    private val profileUrl = MutableLiveData<String>()
    fun getProfileUrl(): LiveData<String> = profileUrl.asLiveData()

    private val rankName = MutableLiveData<String>()
    fun getRankName(): LiveData<String> = rankName.asLiveData()

    private val rankIcon = MutableLiveData<Int>()
    fun getRankIcon(): LiveData<Int> = rankIcon.asLiveData()

    private val fullName = MutableLiveData<String>()
    fun getFullName(): LiveData<String> = fullName.asLiveData()

    private val masteryBadgeCount = MutableLiveData<Int>()
    fun getMasteryBadgeCount(): LiveData<Int> = masteryBadgeCount.asLiveData()

    private val diamondBadgeCount = MutableLiveData<Int>()
    fun getDiamondBadgeCount(): LiveData<Int> = diamondBadgeCount.asLiveData()

    private val starBadgeCount = MutableLiveData<Int>()
    fun getStarBadgeCount(): LiveData<Int> = starBadgeCount.asLiveData()

    private val countdownText = MutableLiveData<String>()
    fun getCountdownText(): LiveData<String> = countdownText.asLiveData()

    /**
     * Kept so that onJoin, a restarted countdown and onCleared can cancel it; an uncancelled timer
     * would reach onFinish and call joinBattle a second time.
     */
    private var countDownTimer: CountDownTimer? = null

    private val directions by lazy { BattleStartedNavDirections }

    private lateinit var args: RandomBattleFoundDialogArgs

    fun bind(args: RandomBattleFoundDialogArgs) {
        // Must be assigned before the push methods below, which all read args.
        this.args = args
        battleSocketRepository.connect()

        pushBadgeCounts()
        pushProfile()
        startCountdown()
    }

    fun onJoin() {
        countDownTimer?.cancel()
        joinBattle()
    }

    /**
     * Private functions
     */

    private fun pushBadgeCounts() {
        masteryBadgeCount.value = args.player.masteryBadgeCount
        diamondBadgeCount.value = args.player.diamondBadgeCount
        starBadgeCount.value = args.player.starBadgeCount
    }

    private fun showCountdown(millisUntilFinished: Long) {
        // Integer division truncates the remaining time, so 4,700 ms shows as 4 seconds.
        countdownText.value = context.getString(R.string.battle_in, (millisUntilFinished / 1000))
    }

    private fun pushProfile() {
        profileUrl.value = args.player.profileUrl
        rankName.value = args.player.rank.name
        rankIcon.value = KingdomUtils.getRankIcon(args.player.rank)
        fullName.value = args.player.fullName
    }

    private fun joinBattle() {
        with(args.inviteResponse) {
            val request = StartBattleRequest(
                battleId = battleId,
                gameId = gameId,
                roomId = roomId
            )

            // The listener is tied to viewModelScope, so it stops when the view model is cleared,
            // and navigation cannot fire after that. It is registered before the request goes out,
            // so a quick answer is not missed.
            battleSocketRepository.onBattleStarted(viewModelScope) {
                // The round number is fixed at 3 rather than taken from the invite.
                navigate(directions.battleStartedAction(it, roundNumber = 3, topicId = args.topicId), true)
            }
            battleSocketRepository.sendStartBattle(request)
        }
    }

    private fun startCountdown() {
        // Shows 5 straight away so the text is not empty before the timer's first tick.
        showCountdown(5000)

        // Stops any earlier timer, so a repeated bind does not leave two timers that would each
        // join on finish.
        countDownTimer?.cancel()
        // Runs 6,000 ms with a tick every 1,000 ms; when it ends without onJoin, the battle is
        // joined automatically.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                joinBattle()
            }
        }.start()
    }

    override fun onCleared() {
        // Prevents onFinish from sending a start request after the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
