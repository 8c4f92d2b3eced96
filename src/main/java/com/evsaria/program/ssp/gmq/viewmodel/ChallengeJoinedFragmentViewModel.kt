/*
 * Loads one user challenge by id, publishes its fields as read-only LiveData and runs a one-second
 * countdown to the challenge end. initArgs must be called first: it stores the fragment args that
 * fetchUserChallenge and onJoinClicked read, then starts the fetch. Each fetch result fills the
 * LiveData fields and restarts the single shared timer, which onCleared cancels. Joining sends the
 * challenge id with the access token and then calls navigateBack, while the other two actions open
 * the home activity or the event list.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.JoinChallengeRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.gmq.fragment.ChallengeJoinedFragmentArgs
import com.evsaria.program.ssp.gmq.fragment.GmqEventListDirections
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.program.ssp.home.model.SspHomeAction
import com.evsaria.program.ssp.model.GetUserChallengeResponse
import com.evsaria.program.ssp.model.Participant
import com.evsaria.program.ssp.repository.GmqRepository
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.ssp.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.core.inject

class ChallengeJoinedFragmentViewModel : BaseViewModel() {
    /**
     * Both repositories resolve lazily through Koin with LazyThreadSafetyMode.NONE, so the first
     * access gets no synchronization.
     */
    private val gmqRepository by inject<GmqRepository>(mode = LazyThreadSafetyMode.NONE)
    private val authRepository by inject<AuthRepository>(mode = LazyThreadSafetyMode.NONE)
    /**
     * The same value, 5, is passed to both repository calls.
     */
    private val pageSize = 5
    private val directions by lazy { GmqEventListDirections.Companion }

    private val participants = MutableLiveData<List<Participant>>()
    private val challenge = MutableLiveData<GetUserChallengeResponse>()
    private val inviteLink = MutableLiveData<String>()
    private val name = MutableLiveData<String>()
    private val badgeGoal = MutableLiveData<Int>()
    private val badgeType = MutableLiveData<Int>()
    private val countdownText = MutableLiveData<String>()
    /**
     * Holds the one active timer so that a new countdown or onCleared can cancel it; it is null
     * before the first fetch and after clearing.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reading this before initArgs throws UninitializedPropertyAccessException, so onJoinClicked
     * must not run earlier.
     */
    private lateinit var args: ChallengeJoinedFragmentArgs

    private fun setInviteLink(value: String) {
        inviteLink.value = value
    }

    private fun setBadgeGoal(value: Int) {
        badgeGoal.value = value
    }

    private fun setName(value: String) {
        name.value = value
    }

    private fun setBadgeType(value: Int) {
        badgeType.value = value
    }

    private fun getAuthToken(): String {
        return authRepository.getAccessToken()
    }

    @JvmName("directionsCompanion")
    private fun getDirections(): GmqEventListDirections.Companion {
        return directions
    }

    @JvmName("gmqRepositoryInstance")
    private fun getGmqRepository(): GmqRepository {
        return gmqRepository
    }

    private fun joinChallenge(joinChallengeRequest: JoinChallengeRequest) {
        launchRequest {
            getGmqRepository().joinChallenge(pageSize, joinChallengeRequest)
            // Runs only after joinChallenge returns; if that call throws, the lambda stops before
            // navigating.
            navigateBack()
        }
    }

    private fun startCountdown(endCountDown: Int) {
        // Runs on Main because CountDownTimer posts its callbacks to the looper of the thread that
        // creates it, and setting LiveData.value requires the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            countDownTimer?.cancel()
            countDownTimer = object :
                CountDownTimer(endCountDown * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each unit is taken from what the larger units leave: 90,061,000 ms gives 1
                    // day, then 3,661,000 ms gives 1 hour, 61,000 ms gives 1 minute and 1,000 ms
                    // gives 1 second.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val hours =
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(
                            days))
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished -
                            TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished -
                            TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) -
                            TimeUnit.MINUTES.toMillis(minutes))
                    val timerText = context.getString(R.string.tournament_countdown, hours, minutes, seconds)
                    val dayTimerText =
                        context.getString(R.string.tournament_countdown_days, days, timerText)
                    // The day form is shown only while at least one whole day remains; otherwise
                    // only hours, minutes and seconds, and hours stay below 24 because whole days
                    // are removed first.
                    val gmqTimerText = if (days > 0) dayTimerText else timerText
                    countdownText.value = gmqTimerText
                }

                override fun onFinish() {
                    // Once the countdown reaches zero, the text switches to the in-progress
                    // string.
                    countdownText.value = getString(R.string.in_progress)
                }
            }.start()
        }
    }

    private fun fetchUserChallenge() {
        launchRequest {
            val response = getGmqRepository().fetchUserChallenge(pageSize, args.challengeId)
            challenge.value = response
            setInviteLink(response.inviteLink)
            setName(response.name)
            setBadgeGoal(response.badgeGoal)
            setBadgeType(response.badgeType)
            // Each fetch starts a new timer. A repeated fetch cancels the earlier timer first,
            // so only one writes to countdownText.
            startCountdown(response.endCountDown)
            // Participants are published last, after the timer has been started.
            participants.value = response.participants
        }
    }

    fun getBadgeGoalLiveData() = badgeGoal.asLiveData()
    fun getNameLiveData() = name.asLiveData()
    fun getParticipantsLiveData() = participants.asLiveData()
    fun getChallengeLiveData() = challenge.asLiveData()
    fun getBadgeTypeLiveData() = badgeType.asLiveData()
    fun getCountdownTextLiveData() = countdownText.asLiveData()
    fun getInviteLinkLiveData() = inviteLink.asLiveData()

    override fun onCleared() {
        // Without this cancel, the timer would keep writing to countdownText after the view model
        // is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun initArgs(args: ChallengeJoinedFragmentArgs) {
        this.args = args
        fetchUserChallenge()
    }

    fun onJoinClicked() {
        // The numeric challenge id is sent as a string along with the current access token.
        val challengeId = args.challengeId.toString()
        val token = getAuthToken()
        val joinChallengeRequest = JoinChallengeRequest(challengeId, token)
        joinChallenge(joinChallengeRequest)
    }

    fun onOpenChallengeClicked() {
        openIntent {
            SspHomeActivity.createIntent(
                context = it,
                action = SspHomeAction.DEFAULT
            )
        }
    }

    fun navigateToEventList() {
        // The event list always opens with GmqEventType.defaultType().
        val directions = getDirections().openGmqEventList(GmqEventType.defaultType())
        navigate(directions)
    }
}
