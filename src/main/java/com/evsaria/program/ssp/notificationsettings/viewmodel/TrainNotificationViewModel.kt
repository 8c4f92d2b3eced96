/*
 * ViewModel for a training-topic screen that also handles sound and vibration settings and logs
 * tool clicks to analytics. initialize must run first: it stores the current topic, starts three
 * background loads (badges, learner topics, profile) and logs the current sound and vibration
 * settings. A tapped topic is sent down one of three paths: mastered topics show a dialog,
 * unstarted ones open the summary screen, and others open the question screen when questions
 * exist. Opening a screen is followed by refreshTopics and a single event to observers. Badge and
 * topic data are exposed as LiveData read straight from the injected DAOs.
 */
package com.evsaria.program.ssp.notificationsettings.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.home.activity.HomeActivity
import com.evsaria.profile.model.UserProfileData
import com.evsaria.program.ssp.db.TopicResultDao
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.activity.TrainQuestionActivity
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import com.evsaria.program.ssp.train.dialog.TopicCompletedDialog
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.sound.MusicManager
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.ssp.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.model.GameInfoTopic
import app.model.SkillMastery
import app.model.Task
import app.model.TrainProgress
import org.koin.core.inject
import app.media.trackEvent

@Suppress("unused")
class TrainNotificationViewModel : BaseViewModel() {

    // inject objects in form of delegates through Koin
    private val gameRepository by inject<GameRepository>()
    private val trainRepository by inject<TrainRepository>()
    private val badgeDao by inject<BadgeRepository>()
    private val learnersSubjectTopicDAO by inject<TopicResultDao>()
    private val settings by inject<AppPreferences>()
    private val profileRepository by inject<ProfileRepository>()
    private val analytics by inject<FirebaseAnalytics>()

    /**
     * Both bundles are assigned only in initialize, which is also the only place they are read.
     */
    private lateinit var isSoundEnabledBundle: Bundle
    private lateinit var isVibrateEnabledBundle: Bundle
    /**
     * Program id passed to both gameRepository fetches started by initialize.
     */
    private val programId = 5
    /**
     * Filled by getAssistantName and exposed read-only through getAssistant.
     */
    private val assistantData = MutableLiveData<UserProfileData>()
    /**
     * Emitted after onTopicItemClicked opens a topic screen; observers read it through
     * singleEvents.
     */
    private val singleEvent = RefreshTrigger()

    /**
     * Set by initialize; while null, onTopicSummaryClicked only hides the loading state.
     */
    private var gameInfo: GameInfoTopic? = null

    private fun fetchProgramsBadges() = execute {
        gameRepository.fetchProgramsBadges(programId)
    }

    private fun getAssistantName() = execute {
        val userProfile: UserProfileData = profileRepository.fetchUserProfileData()
        // The profile is assigned inside execute, so observers of getAssistant get it only when
        // the fetch finishes.
        assistantData.value = userProfile
    }

    private fun getLearnerTopicSubject() = execute {
        gameRepository.fetchLearnerTopicSubject(programId)
    }

    /**
     * Each fetch is its own execute call, so the three loads are started in this order but are not
     * awaited before the analytics events below.
     */
    fun initialize(gameInfo: GameInfoTopic?) {

        this.gameInfo = gameInfo

        fetchProgramsBadges()

        getLearnerTopicSubject()

        getAssistantName()

        // The bundles hold the setting values as read at this moment, so later toggles are not
        // reflected in these two events.
        isSoundEnabledBundle = Bundle().apply {
            putBoolean("sound_enabled", isSoundEnabled())
        }
        isVibrateEnabledBundle = Bundle().apply {
            putBoolean("vibration_enabled", isVibrationEnabled())
        }

        analytics.trackEvent(settings, "ssp_train_setting_sound", isSoundEnabledBundle)
        analytics.trackEvent(settings, "ssp_train_setting_vibration", isVibrateEnabledBundle)
    }

    fun isSoundEnabled() = settings.playSound

    fun isVibrationEnabled() = settings.vibrate

    fun trackSettingsClick() = analytics.trackEvent(settings, "ssp_train_settings")

    fun trackCalculatorClick() = analytics.trackEvent(settings, "ssp_train_tools_calculator")

    fun trackDictionaryClick() = analytics.trackEvent(settings, "ssp_train_tools_dictionary")

    fun trackToolsClick() = analytics.trackEvent(settings, "ssp_train_tools")

    fun trackNoteClick() = analytics.trackEvent(settings, "ssp_train_tools_note")

    /**
     * On failure only the loading state is hidden; no navigation or refresh happens.
     */
    fun onTopicItemClicked(topic: SkillMastery) = execute(
        onError = { hideLoading() }
    ) {

        // Built before branching so the summary and question paths both pass the same topic to
        // toTask.
        val gameInfo = GameInfoTopic(topic.topicId, topic.name)
        if (topic.mastered) {
            // Progress counters are zero, and the started flag comes from masteryLevel: a level of
            // 2 gives true, 0 gives false.
            val tn = TopicNew(
                topic.topicId, topic.name,
                0, topic.version,
                topic.mastered,
                topic.masteryLevel > 0,
                0,
                0
            )
            showDialog(TopicCompletedDialog.newInstance(tn))
            // Returning here skips every repository fetch, refresh and event below.
            return@execute
        }

        // A level of 0 or below opens the summary screen. A level such as 1 or higher fetches
        // questions instead.
        if (topic.masteryLevel <= 0) {

            val data = trainRepository.fetchTrainTopic(
                topic.topicId,
                gameRepository.getFirstPage()
            )

            openIntent {
                TrainSummaryActivity.buildIntent(
                    it,
                    data,
                    defaultParams,
                    toTask(gameInfo),
                    false,
                    true
                )
            }

            // Topics are refreshed and the single event fires only after the intent is opened.
            refreshTopics()
            singleEvent.emit()
        } else {
            val topicQuestions =
                trainRepository.fetchTopicQuestions(
                    topic.topicId,
                    gameRepository.getFirstPage()
                )

            // A null or empty list shows a message instead, and in that case there is no refresh
            // and no event.
            if (topicQuestions.questions.isNullOrEmpty())
                showMessage(R.string.no_questions_available)
            else {
                openIntent {
                    TrainQuestionActivity.buildIntent(
                        it,
                        topicQuestions,
                        defaultParams,
                        topicId = topic.topicId,
                        task = toTask(gameInfo),
                        replay = true
                    )
                }

                refreshTopics()
                singleEvent.emit()
            }
        }
    }

    fun onTopicSummaryClicked() {
        // Uses the topic saved by initialize rather than a clicked item.
        gameInfo?.let { info ->
            execute("onTopicSummaryClicked") {
                val data = trainRepository.fetchTrainTopic(
                    info.topicId,
                    gameRepository.getFirstPage()
                )

                openIntent {
                    TrainSummaryActivity.buildIntent(
                        it,
                        data,
                        defaultParams,
                        toTask(info),
                        true
                    )
                }
            }
        } ?: hideLoading()
    }

    fun openCommunity() = openIntent {
        HomeActivity.buildIntent(it, tab = "community")
    }

    /**
     * The new value is saved first; sound effects and the current music track are then paused or
     * resumed together.
     */
    fun setSoundEnabled(enabled: Boolean) {
        settings.playSound = enabled

        if (enabled) {
            SoundManager.resume()
            MusicManager.resumeCurrent()
        } else {
            SoundManager.pause()
            MusicManager.pauseCurrent()
        }
    }

    fun setVibrationEnabled(enabled: Boolean) {
        settings.vibrate = enabled
    }

    val singleEvents: LiveData<Unit>
        get() = singleEvent.asSingleEventLiveData()

    // 3 is the mastery badge type
    val masteryBadgeVisible: LiveData<Boolean>
        get() = badgeDao.liveData(3)
            .map { badge -> badge != null && badge.total > 0 }

    // 1 is the star badge type
    val starBadgeVisible: LiveData<Boolean>
        get() = badgeDao.liveData(1)
            .map { badge -> badge != null && badge.total > 0 }

    fun getTopics(): LiveData<List<SkillMastery>> {
        // The identity map produces a new LiveData, which nonNull wraps before it is returned.
        val topics = learnersSubjectTopicDAO.observeTopicResults()
        return nonNull(topics.map { it })
    }

    /**
     * A missing badge gives a count of 0 instead of null.
     */
    val masteryBadgeCount: LiveData<Int>
        get() = badgeDao.liveData(3)
            .map { badge -> badge?.total ?: 0 }

    fun getAssistant(): LiveData<UserProfileData> = assistantData.asLiveData()

    val starBadgeCount: LiveData<Int>
        get() = badgeDao.liveData(1)
            .map { badge -> badge?.total ?: 0 }

    companion object {
        /**
         * Shared empty progress used for every intent and every Task built here.
         */
        private val defaultParams =
            TrainProgress(null, null, null, 0, 0)

        /**
         * Copies the topic id and name into a Task that carries the default progress.
         */
        private fun toTask(gameInfo: GameInfoTopic): Task {
            return Task(
                topicName = gameInfo.topicName,
                topicId = gameInfo.topicId,
                progress = defaultParams
            )
        }
    }
}
