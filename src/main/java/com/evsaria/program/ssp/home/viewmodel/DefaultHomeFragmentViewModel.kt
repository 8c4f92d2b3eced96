/*
 * Backs the home screen of the program: it loads game info, the next GMQ event, reward and
 * subscription data, and exposes them to the screen as LiveData. Loading starts from onStart and
 * runs only once per view model instance, through reload. Reload fires four independent requests;
 * each one writes its result into a MutableLiveData or a DAO that the public getters map from. The
 * next event's countdown drives a single CountDownTimer, which posts the text and icon once a
 * second and is cancelled in onCleared. Click handlers log an analytics event and then open
 * another activity through openIntent.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.program.ssp.util.extension.notNullValues
import com.evsaria.program.ssp.model.countdownOrZero
import com.evsaria.program.ssp.model.checkinCountdownOrZero
import com.evsaria.program.ssp.model.nameOrEmpty
import com.evsaria.program.ssp.model.isLeaderboardEnabled
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.program.ssp.util.logTag
import app.media.trackEvent
import app.model.GameInfo
import app.model.GameInfoTopic
import app.model.Task
import app.model.TrainProgress
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.HexColor
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.home.model.Campaigns
import user.User
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.activity.GmqActivity
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.program.ssp.model.description
import com.evsaria.program.ssp.model.logo
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.GmqRepository
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import com.evsaria.repository.local.CampaignDAO
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.CampaignRepository
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.ssp.R
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.LatestSubscription
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * Its repositories, DAOs, analytics and preferences are resolved lazily through Koin's inject, so
 * each one is looked up on first use.
 */
class DefaultHomeFragmentViewModel : BaseViewModel() {
    companion object {
        /**
         * Zero progress, used both as the starting point and as the target progress of the
         * training summary opened from the recent-activity card.
         */
        private val defaultTrainParams = TrainProgress(progress = 0)

        /**
         * Builds the summary's target task from the topic's id and name, carrying the shared zero
         * progress.
         */
        private fun buildTrainParams(topic: GameInfoTopic) = Task(
            progress = defaultTrainParams,
            topicId = topic.topicId,
            topicName = topic.topicName
        )
    }

    /**
     * Holds the running countdown so that setCountDownTimer can cancel it before starting a new
     * one and onCleared can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val battleSocketRepo: BattleSocketRepository by inject()
    private val gameInfoDao: GameInfoDao by inject()
    private val subInfoDao: SubscriptionInfoDAO by inject()
    private val authRepo: AuthRepository by inject()
    private val gameRepo: GameRepository by inject()
    private val trainRepo: TrainRepository by inject()
    private val gmqRepo: GmqRepository by inject()
    private val programRepo: ProgramRepository by inject()
    private val campaignRepo: CampaignRepository by inject()
    private val campaignDao: CampaignDAO by inject()
    private val gmqEventDao: GmqEventDao by inject()
    val greyColor = HexColor("#a0a0a0").color
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    /**
     * Program id passed to every subscription lookup and fetch in this class.
     */
    private val programId = 5

    /**
     * The name shown is the first name, falling back to the username. A true flag, which is the
     * observeIsNewUser value, selects the progress greeting; false selects the welcome greeting.
     */
    private fun getGreetingText(user: User, isNewUser: Boolean) =
        (user.firstName ?: user.username ?: "").let { username ->
            if (isNewUser) context.getString(R.string.ssp_greeting_you_are_making_progress, username)
            else context.getString(R.string.ssp_greeting_welcome, username)
        }

    // True once the game info exists and the user is no longer marked as new
    private val observeIsNewUser: LiveData<Boolean> =
        Transformations.map(gameInfoDao.observeById(gameRepo.sspGameId)) { it?.isNewUser == false }

    /**
     * An identity map, so the screen observes a LiveData<User> view of the auth repository's user.
     */
    private val observeUser: LiveData<User> = Transformations.map(authRepo.getLiveDataUser()) { it }

    /**
     * A getter, so each read builds a new mapping over the DAO. Missing subscription info counts
     * as not subscribed.
     */
    private val isSubscribed: LiveData<Boolean>
        get() = Transformations.map(subInfoDao.liveData(programId)) {
            it?.isSubscribedOrOnTrial == true
        }

    /**
     * Emits the first stored event whose type is DAILY_CHALLENGE, or null when no event matches.
     */
    private val todayChallenge
        get() = Transformations.map(gmqEventDao.observeEvents(GmqEventType.event.query)) { list ->
            list.firstOrNull { event -> event.eventTypeOrd == GmqEvent.EventType.DAILY_CHALLENGE }
        }

    /**
     * Emits the trial plan, or null when no subscription info is stored for the program.
     */
    val observeSubscriptionPlan: LiveData<LatestSubscription>
        get() = Transformations.map(subInfoDao.liveData(programId)) {
            it?.trialPlan
        }

    /**
     * Exposed to the screen only as single-event LiveData through navigationEventsLive.
     */
    private val navigationEvents = RefreshTrigger()
    private val onBoardingRepo = OnBoardingRepository
    private val gameInfoData = MutableLiveData<GameInfo>()
    private val eventTitleData = MutableLiveData<String>()
    private val countdownIconData = MutableLiveData<Int>()
    private val countdownTextData = MutableLiveData<String>()
    private val timeLeftData = MutableLiveData<Long>()
    private val gmqActiveData = MutableLiveData<Boolean>()

    /**
     * The repository gives seconds and observers get milliseconds; for example, 90 becomes 90000.
     */
    private fun postTimeLeft(seconds: Long) = timeLeftData.postValue(seconds * 1000)
    private fun postEventTitle(title: String) = eventTitleData.postValue(title)
    private fun postGmqActive(active: Boolean) = gmqActiveData.postValue(active)

    /**
     * Watches the campaign with id 1, passed through nonNull before it reaches the screen.
     */
    val campaigns: LiveData<Campaigns> = Transformations.map(campaignDao.getCampaignById(1)) { it }.nonNull()

    /**
     * The argument is in seconds. Creating the timer on the main dispatcher gives it a thread with
     * a Looper, even when the caller runs elsewhere.
     */
    private fun setCountDownTimer(countDownTimer: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            val millis = countDownTimer * 1000L
            var iconRes: Int

            // Cancelling first keeps a single timer posting; without it, an older and a newer
            // countdown would overwrite each other every second.
            this@DefaultHomeFragmentViewModel.countDownTimer?.cancel()
            // Ticks every 1000 ms. Tick callbacks post text and icon; onFinish posts the
            // in-progress state.
            this@DefaultHomeFragmentViewModel.countDownTimer = object : CountDownTimer(millis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into whole units, each taken from what the larger
                    // units leave. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1
                    // second.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val hours = TimeUnit.MILLISECONDS.toHours(
                        millisUntilFinished - TimeUnit.DAYS.toMillis(
                            days
                        )
                    )
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished - TimeUnit.DAYS.toMillis(
                            days
                        )
                                - TimeUnit.HOURS.toMillis(hours))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished - TimeUnit.DAYS.toMillis(
                            days
                        )
                                - TimeUnit.HOURS.toMillis(hours)
                                - TimeUnit.MINUTES.toMillis(minutes)
                    )
                    // The clock part holds hours, minutes and seconds; the days string wraps it
                    // with the day count.
                    val timeFormat = context.getString(R.string.tournament_countdown, hours, minutes, seconds)
                    val text = context.getString(R.string.tournament_countdown_days, days, timeFormat)
                    val hasDays = (days > 0)
                    // With at least one day left the label shows days plus the clock; otherwise
                    // only the clock. The icon is the same in both cases.
                    val label = if (hasDays) {
                        iconRes = R.drawable.ic_timer_yellow
                        text
                    } else {
                        iconRes = R.drawable.ic_timer_yellow
                        timeFormat
                    }
                    countdownTextData.postValue(label)
                    countdownIconData.postValue(iconRes)
                }

                // At zero the card switches to the info icon and the in-progress text.
                override fun onFinish() {
                    iconRes = R.drawable.ic_gmq_count_info
                    countdownIconData.postValue(iconRes)
                    countdownTextData.postValue(context.getString(R.string.in_progress))
                }
            }.start()
        }
    }

    private fun navigateToSspActivity(type: GameType) {
        openIntent {
            SspActivity.createIntent(it, type)
        }
    }

    /**
     * Failures are caught here, so an error only reaches the log and does not fail the coroutine
     * that started this call.
     */
    private suspend fun reloadReward() {
        try {
            gameRepo.fetchReward()
        } catch (e: Exception) {
            DebugLog.logFault(logTag, e.message ?: "reloadReward error")
        }
    }

    /**
     * Catching here stops an error from cancelling the parent scope and, with it, the sibling
     * reward reload.
     */
    private suspend fun reloadSubscription() {
        try {
            programRepo.getSubscriptionInfo(programId)
        } catch (e: Exception) {
        }
    }

    /**
     * Reward and subscription reloads run at the same time on IO as children of one coroutine.
     * Game info and GMQ events start right after, without waiting for them.
     */
    private fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                reloadReward()
            }
            launch {
                reloadSubscription()
            }
        }
        fetchGameInfo()
        fetchGmqEvents()
    }

    /**
     * Runs with the default loading and error display, then posts the fetched info for the
     * gameInfo getter.
     */
    private fun fetchGameInfo() {
        action {
            val gameInfo = gameRepo.fetchGameInfo(gameRepo.sspGameId)
            gameInfoData.postValue(gameInfo)
        }
    }

    /**
     * Runs quietly, with no loading or error display. One fetched event supplies the countdown
     * (seconds), the title, the check-in time left (seconds, converted to ms) and whether the
     * leaderboard is enabled.
     */
    private fun fetchGmqEvents() {
        action("fetchNextEvent", showLoading = false, showError = false) {
            val event = gmqRepo.fetchNextEvent()
            setCountDownTimer(event.countdownOrZero())
            postEventTitle(event.nameOrEmpty())
            postTimeLeft(event.checkinCountdownOrZero())
            postGmqActive(event.isLeaderboardEnabled())
        }
    }

    /**
     * The analytics event is always logged. Without a last topic nothing else happens; otherwise
     * the topic is fetched and the summary opens from zero progress to the topic's task.
     */
    fun onLastVisitClicked(gameInfo: GameInfo) {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_recent_activity")
        gameInfo.lastTopic?.let { topic ->
            action("onLastVisitClicked") {
                val data = trainRepo.fetchTrainTopic(topic.topicId, gameRepo.sspGameId)
                openIntent {
                    TrainSummaryActivity.createIntent(
                        context = it,
                        data = data,
                        fromParams = defaultTrainParams,
                        toParams = buildTrainParams(topic)
                    )
                }
            }
        }
    }

    /**
     * Sends a view count update for the campaign through the repository.
     */
    fun campaignView(campaignId: Int) {
        action {
            campaignRepo.updateCampaignViews(campaignId)
        }
    }

    val gameInfo: LiveData<GameInfo>
        get() = gameInfoData.asLiveData()

    fun onBattleClicked() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_battle")
        navigateToSspActivity(GameType.BATTLE)
    }

    val timeLeft: LiveData<Long>
        get() = timeLeftData.asLiveData()
    val countdownIcon: LiveData<Int>
        get() = countdownIconData.asLiveData()

    fun onInitialize() {
        reload()
    }

    val countdownText: LiveData<String>
        get() = countdownTextData.asLiveData()
    val eventTitle: LiveData<String>
        get() = eventTitleData.asLiveData()
    /**
     * Rebuilt on every read. The outer switchMap follows the user and the inner map follows the
     * new-user flag, so a change in either recomputes the greeting.
     */
    val greetingText: LiveData<String>
        get() = Transformations.switchMap(observeUser) { user ->
            Transformations.map(observeIsNewUser) { isNewUser ->
                getGreetingText(user, isNewUser)
            }
        }
    val gmqActive: LiveData<Boolean>
        get() = gmqActiveData.asLiveData()

    fun openGmq() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_gmq_card")
        openIntent {
            GmqActivity.createIntent(it)
        }
    }

    /**
     * notNullValues keeps the screen from receiving anything while no daily challenge is stored.
     */
    val eventDescription: LiveData<String>
        get() = Transformations.map(todayChallenge.notNullValues()) { it.description }
    val eventLogo: LiveData<String>
        get() = Transformations.map(todayChallenge.notNullValues()) { it.logo }
    /**
     * Because of short-circuiting, tryAdvanceStepTwo is called only when the flag is false, and
     * the popup shows only when that call returns true.
     */
    val showBeginJourneyPopup: LiveData<Boolean>
        get() = Transformations.map(observeIsNewUser) { newUser ->
            !newUser && onBoardingRepo.tryAdvanceStepTwo()
        }
    /**
     * True only when the user is subscribed or on trial and a daily challenge exists.
     */
    val showDailyChallengeBadge: LiveData<Boolean>
        get() = Transformations.switchMap(isSubscribed) { isSubscribed ->
            Transformations.map(todayChallenge) { e ->
                e != null && isSubscribed
            }
        }

    fun onTrainClicked() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_train")
        navigateToSspActivity(GameType.TRAIN)
    }

    val isNotSubscribed: LiveData<Boolean>
        get() = Transformations.map(isSubscribed) { !it }
    val navigationEventsLive: LiveData<Unit>
        get() = navigationEvents.asSingleEventLiveData()
    /**
     * The plan's value is ignored: each emission, including null, yields the same medal icon.
     */
    val medalIcon: LiveData<Int>
        get() = Transformations.map(observeSubscriptionPlan) { R.drawable.ic_medal }
    /**
     * Emits the fixed card message whenever the plan LiveData emits.
     */
    val subscriptionMessage: LiveData<String>
        get() = Transformations.map(observeSubscriptionPlan) {
            getString(R.string.subscription_card_view_message)
        }
    /**
     * Emits the fixed card title whenever the plan LiveData emits.
     */
    val subscriptionTitle: LiveData<String>
        get() = Transformations.map(observeSubscriptionPlan) {
            getString(R.string.subscription_card_view_title)
        }

    /**
     * Closes the battle socket connection through its repository.
     */
    fun disconnectBattleSocket() {
        with(battleSocketRepo) {
            disconnect()
        }
    }

    /** [launch] under the name this view model's requests use. */
    private fun action(
        tag: String = "action",
        showLoading: Boolean = true,
        showError: Boolean = true,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    ) = launch(tag, showLoading = showLoading, showError = showError, block = block)

    /**
     * Set on the first onStart, so later starts of the same view model do not reload the data.
     */
    private var initialized = false

    /**
     * Stopping the timer here keeps it from posting to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /** The first start of the home screen loads it (game info, events, reward, subscription). */
    override fun onStart() {
        super.onStart()
        if (!initialized) {
            initialized = true
            onInitialize()
        }
    }

    // The home screen's names for the calls above

    /** The navigation button's primary action: training. */
    fun onNavigationPrimaryClicked() = onTrainClicked()

    /** The navigation button's secondary action: battle. */
    fun onNavigationSecondaryClicked() = onBattleClicked()

    /** The GMQ activities card opens the events. */
    fun onEventCardClicked() = openGmq()

    /**
     * Another name for campaignView, used by the home screen.
     */
    fun recordCampaignView(campaignId: Int) = campaignView(campaignId)

    /**
     * Another name for onLastVisitClicked, used by the home screen's recent-activity card.
     */
    fun onRecentActivityClicked(gameInfo: GameInfo) = onLastVisitClicked(gameInfo)
}

/** A progress of [progress] percent, no badge won yet. */
private fun TrainProgress(progress: Int) = TrainProgress(value = progress)
