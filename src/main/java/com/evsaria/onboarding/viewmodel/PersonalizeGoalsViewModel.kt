/*
 * Drives the onboarding step where a user picks a daily learning goal in minutes and a reminder
 * time, then saves both to the profile. One Calendar holds the chosen time; applyTime writes it
 * and refreshes the label, and the label, TimeFormat and submitted timestamp are all read from it.
 * init must run first: it registers the finish listener, publishes the goal options with the
 * enabled one preselected and sets the default time.
 */
package com.evsaria.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.PressAgainToExit
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.home.activity.HomeActivity
import com.evsaria.profile.model.LearningSettingsRequest
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import app.learning.CompletionRequest
import app.learning.DailyGoal
import app.media.trackEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalizeGoalsViewModel : BaseViewModel(), KoinComponent {
    private val sharedPref: SharedPref by inject()
    private val onBoardingRepository: OnBoardingRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val pressAgainToExit = PressAgainToExit()
    private val timeText = MutableLiveData<String>()
    private val timeFormat = MutableLiveData<TimeFormat>()
    private val learningRates = MutableLiveData<List<DailyGoal>>()
    private val selectedLearningRateLiveData = MutableLiveData<DailyGoal>()
    /**
     * Set only by loadLearningRates or selectLearningRate, so reading it before either runs throws
     * UninitializedPropertyAccessException; onSeeProfileClicked therefore depends on init having
     * picked an enabled goal.
     */
    private lateinit var selectedLearningRate: DailyGoal
    /**
     * Shared time source for the label, getHour, TimeFormat and the submitted reminder; its date
     * part stays at creation time, and only hour, minute and second are ever changed.
     */
    private val calendar = Calendar.getInstance()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val onboardingAnalyticsEventTracker: OnboardingAnalyticsEventTracker by inject()

    data class TimeFormat(val hour24: Int, val minute: Int) {
        companion object {
            fun fromCalendar(calendar: Calendar): TimeFormat = TimeFormat(
                hour24 = calendar[Calendar.HOUR_OF_DAY],
                minute = calendar[Calendar.MINUTE]
            )
        }
    }

    private fun formatTimestamp(): String {
        // XXX prints the device's zone offset, so the default 7:00 becomes 07:00:00+05:30 in a
        // +05:30 zone and 07:00:00Z in UTC.
        val format = SimpleDateFormat("HH:mm:ssXXX", Locale.US)
        return format.format(calendar.time).orEmpty()
    }

    private fun loadLearningRates() {
        val rates = listOf(
            DailyGoal(15),
            DailyGoal(30, enabled = true),
            DailyGoal(45)
        )
        learningRates.value = rates
        // With the list above, the 30-minute goal is preselected; if none were enabled, nothing
        // would be selected and selectedLearningRate would stay uninitialized.
        rates.firstOrNull { it.isEnabled }?.let {
            selectedLearningRate = it
            selectedLearningRateLiveData.value = it
        }
    }

    private fun setDefaultTime() = applyTime(7, 0)

    private fun trackSignupLaterCreateAccount() {
        if (onboardingAnalyticsEventTracker.isEnable()) {
            firebaseAnalytics.trackEvent(
                sharedPref,
                "signup_later_create_account"
            )
        }
    }

    private fun applyTime(hour: Int, minute: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        updateTimeLabel()
    }

    private fun updateTimeLabel() {
        // Uses the device locale, so 19:05 shows as 7:05 PM in English locales.
        val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeText.value = formatter.format(calendar.time)
    }

    /**
     * Wraps the hour as it is at call time in a new LiveData, so later setTime calls do not reach
     * observers of the returned object.
     */
    fun getHour() = MutableLiveData(calendar[Calendar.HOUR_OF_DAY]).asLiveData()

    fun getTimeText(): LiveData<String> = timeText.asLiveData()

    fun getSelectedLearningRate(): LiveData<DailyGoal> = selectedLearningRateLiveData.asLiveData()

    fun getLearningRates(): LiveData<List<DailyGoal>> = learningRates.asLiveData()

    fun getTimeFormat(): LiveData<TimeFormat> = timeFormat.asLiveData()

    fun init() {
        pressAgainToExit.setOnFinishListener(object : PressAgainToExit.OnFinishListener {
            override fun onFinish() = closeApp()
        })
        loadLearningRates()
        setDefaultTime()
    }

    fun resetExitPrompt() = pressAgainToExit.reset()

    /**
     * Only the value sent on submit changes here; the selected-goal LiveData keeps the preselected
     * item.
     */
    fun selectLearningRate(item: DailyGoal) {
        selectedLearningRate = item
    }

    fun refreshTimeFormat() {
        timeFormat.value = TimeFormat.fromCalendar(calendar)
    }

    /**
     * When data is true, the profile for program id 5 is updated, otherwise the one stored as
     * anonymousProgramId; onboarding is then marked complete and the home screen opens on its
     * profile link.
     */
    fun onSeeProfileClicked(data: Boolean) {
        trackSignupLaterCreateAccount()
        val emptyList = emptyList<Int>()
        launchRequest {
            val selectedRate = selectedLearningRate.goalMinutes
            val learningTime = formatTimestamp()
            val learningGrade = sharedPref.anonymousGrade
            val userType = sharedPref.anonymousUserType

            val learningSettings = LearningSettingsRequest(
                examInView = "",
                learningGoalDuration = selectedRate,
                learningTimeReminder = learningTime,
                level = learningGrade,
                programRole = userType,
                learningDayReminder = emptyList,
                sendReminder = false
            )

            if (data) {
                profileRepository.updateProgramProfileUser(5, learningSettings)
            } else {
                profileRepository.updateProgramProfileUser(
                    sharedPref.anonymousProgramId,
                    learningSettings
                )
            }

            onBoardingRepository.updateOnboardingStatus(CompletionRequest(true))
            openIntent {
                HomeActivity.createIntent(
                    context = it,
                    link = HomeActivity.Link.OPEN_PROFILE_ACTIVITY
                )
            }
        }
    }

    fun setTime(hour: Int, minute: Int) = applyTime(hour, minute)

    private fun closeApp() = exitApp()

    companion object {
    }
}
