/*
 * Backs a screen for editing a user's learning settings in one program. setProgram stores the
 * program, starts separate loads of the level, daily goal, exam-in-view and reminder-day options
 * and of the saved settings, each into its own LiveData, and sets the reminder time to 18:00. The
 * view reads these lists, plus the level, goal and exam streams that pick out the option matching
 * the saved settings, and passes the user's choices back through the setters. saveProfile checks
 * the three required choices, formats the shared calendar time and sends one request; the settings
 * are then reloaded and the screen finished.
 */
package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.learning.DailyGoal
import app.learning.ProgramLevel
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.profile.model.ExamInViewRequest
import com.evsaria.profile.model.LearningSettings
import com.evsaria.profile.model.LearningSettingsRequest
import com.evsaria.profile.model.ReminderDays
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.model.programId
import com.evsaria.profile.model.programName
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import org.koin.core.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UpdateLearningProfileViewModel : BaseViewModel() {

    private val onBoardingRepository by inject<OnBoardingRepository>()

    private val profileRepository by inject<ProfileRepository>()

    private val sharedPref by inject<SharedPref>()

    /**
     * Single holder of the reminder time: applyTime writes it, while updateTimeText,
     * updateTimeFormat and getCurrentTime all read it, so the shown text, the picker's start value
     * and the saved value stay in step.
     */
    private val calendar = Calendar.getInstance()

    private val programName = MutableLiveData<String>()

    private val _programLevelClass = MutableLiveData<List<ProgramLevel>>()

    private val _learningGoals = MutableLiveData<List<DailyGoal>>()
    private val _examInView = MutableLiveData<List<ExamInViewRequest>>()

    private val reminderDays = MutableLiveData<List<ReminderDays>>()

    private val _programFileResponse = MutableLiveData<LearningSettings>()

    private val selectedTime = MutableLiveData<String>()

    /**
     * Null until setSelectedItems runs; saveProfile then sends null reminder days rather than an
     * empty list.
     */
    private var selectedItems: List<ReminderDays>? = null

    /**
     * These three selections are filled only through their setters, which ignore null, so a chosen
     * value can be replaced but never cleared; the options matched from the saved settings reach
     * them only if the view passes them back.
     */
    private var selectedExamInView: ExamInViewRequest? = null

    private var selectedLearningGoal: DailyGoal? = null

    private var selectedLevel: ProgramLevel? = null

    /**
     * Set by setProgram; every fetch and the update read programId from it, so any of them running
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var program: UserProgram

    private val timeFormat = MutableLiveData<TimeFormat>()

    private fun getProgramLevelClass() {
        // The loads run independently, so option lists and saved settings can arrive in any order;
        // the matching streams further down wait for both sides.
        launchRequest {
            val level = onBoardingRepository.fetchProgramLevelClass(program.programId)
            _programLevelClass.value = level
        }
    }

    private fun getReminderDays() {
        launchRequest {
            reminderDays.value = profileRepository.fetchReminderDays()
        }
    }

    private fun setDefaultTime() {
        applyTime(18, 0) // 6 PM
    }

    /**
     * Hour and minute are set and seconds reset, so the date keeps its value from
     * Calendar.getInstance. getCurrentTime therefore gives e.g. "18:00:00Z".
     */
    private fun applyTime(hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        updateTimeText()
    }

    private fun updateTimeText() {
        // Display text uses the default locale, e.g. 18:00 shows as "6:00 PM" under an English
        // locale, unlike the fixed 24-hour value sent on save.
        val time = SimpleDateFormat("h:mm a", Locale.getDefault())
            .format(calendar.time)
        selectedTime.value = time
    }


    private fun updateProgramProfileUser(programProfileRequest: LearningSettingsRequest) {
        launchRequest {
            profileRepository.updateProgramProfileUser(
                program.programId,
                programProfileRequest
            )
            // refresh and finish follow the update in the same block, so they run only once the
            // update call has returned without throwing.
            refresh()
            finish()
        }
    }

    private fun fetchProgramProfileUser() {
        launchRequest {
            _programFileResponse.value =
                profileRepository.fetchProgramProfileUser(program.programId)
        }
    }

    /**
     * Formats the shared calendar in 24-hour form with a literal 'Z', so 6 PM becomes "18:00:00Z".
     * The digits do not depend on the default Locale, and no timezone conversion is done.
     */
    private fun getCurrentTime(): String {
        return SimpleDateFormat("HH:mm:ss'Z'", Locale.US)
            .format(calendar.time) ?: ""
    }

    private fun getExamInVew() {
        launchRequest {
            _examInView.value = profileRepository.fetchExamInView()
        }
    }

    private fun getLearningGoal() {
        launchRequest {
            _learningGoals.value = profileRepository.fetchLearningGoal()
        }
    }


    /**
     * Assigns program before the loads, which all read it. Each call also resets the reminder time
     * to 18:00, dropping any time set earlier.
     */
    fun setProgram(program: UserProgram) {
        this.program = program
        programName.value = program.programName
        getProgramLevelClass()
        getLearningGoal()
        getExamInVew()
        fetchProgramProfileUser()
        setDefaultTime()
        getReminderDays()
    }

    fun setSelectedItems(selectedItems: List<ReminderDays>) {
        this.selectedItems = selectedItems
    }

    fun setExamInView(examInView: ExamInViewRequest?) {
        if (examInView == null) return
        this.selectedExamInView = examInView
    }

    fun setLevel(programLevel: ProgramLevel?) {
        if (programLevel == null) return
        selectedLevel = programLevel
    }

    fun setLearningGoal(dailyGoal: DailyGoal?) {
        if (dailyGoal == null) return
        selectedLearningGoal = dailyGoal
    }

    fun updateTimeFormat() {
        // hour24 comes from HOUR_OF_DAY, ranging 0 to 23, so 6 PM is stored as 18.
        timeFormat.value = TimeFormat.fromCalendar(calendar)
    }

    /**
     * Checks exam in view, then goal, then level, and stops at the first missing one with its
     * message, so at most one message shows per attempt. Example: after setTime(7, 5) and all
     * three selections, reminderTime is "07:05:00Z".
     */
    fun saveProfile(isChecked: Boolean) {

        val currentExamInView = selectedExamInView ?: run {
            showMessage(R.string.please_select_exam_in_view)
            return
        }

        val currentLearningGoal = selectedLearningGoal ?: run {
            showMessage(R.string.please_select_learning_goal)
            return
        }

        val currentLevel = selectedLevel ?: run {
            showMessage(R.string.please_select_grade)
            return
        }

        val time: String = getCurrentTime()
        val userType = sharedPref.getAnonymousUserType
        val currentIds: List<Int>? = selectedItems?.map { it.id }
        updateProgramProfileUser(
            LearningSettingsRequest(
                examInView = currentExamInView.examInView,
                goalMinutes = currentLearningGoal.minPerDay,
                reminderTime = time,
                level = currentLevel.levelName,
                userType = userType,
                reminderCalendarDate = currentIds,
                reminderEnabled = isChecked
            )
        )
    }

    fun openUpdateAssistant() {
        openIntent {
            OnboardingActivity.createIntent(it, OnBoardingType.UPDATE_REGISTERED_USER)
        }
    }

    fun setTime(hour: Int, minute: Int) {
        applyTime(hour, minute)
    }

    val examInViewOptions get() = _examInView.asLiveData()

    val learningGoalOptions get() = _learningGoals.asLiveData()

    val getProgramFileResponse get() = _programFileResponse.asLiveData()

    val programLevelClassOptions get() = _programLevelClass.asLiveData()

    val reminderDaysOptions get() = reminderDays.asLiveData()

    val selectedTimeOptions get() = selectedTime.asLiveData()

    /**
     * Each read builds a new LiveData. It emits only once both the level list and the saved
     * settings have a value, and again whenever either changes; find gives null when no level name
     * equals the saved level, e.g. list [A, B] with saved level equal to B's name yields B.
     */
    val levelLiveData
        get() = Transformations.switchMap(_programLevelClass) { list ->
            Transformations.map(_programFileResponse) { selectedClass ->
                list.find { it.levelName == selectedClass.level }
            }.nonNull()
        }

    /**
     * Same pairing as levelLiveData, matching each goal's minutes per day against the saved
     * learning goal duration.
     */
    val learningGoalLiveData
        get() = Transformations.switchMap(_learningGoals) { list ->
            Transformations.map(_programFileResponse) { selectedLearningGoals ->
                list.find { it.minPerDay == selectedLearningGoals.learningGoalDuration }
            }.nonNull()
        }

    /**
     * Same pairing again, matching each option's exam-in-view value against the saved one.
     */
    val examInViewLiveData
        get() = Transformations.switchMap(_examInView) { list ->
            Transformations.map(_programFileResponse) { settings ->
                list.find { it.examInView == settings.examInView }
            }.nonNull()
        }

    fun getTimeFormat() = timeFormat.asLiveData()

    fun getProgramName() = programName.asLiveData()

    /**
     * Snapshot of the calendar's hour and minute, used to seed the time picker.
     */
    data class TimeFormat(
        val hour24: Int,
        val minute: Int,
    ) {
        companion object {
            fun fromCalendar(calendar: Calendar): TimeFormat {
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                return TimeFormat(hour, minute)
            }
        }
    }

    companion object


    /** Loads the saved settings again, after they were changed. */
    private fun refresh() = fetchProgramProfileUser()

    /** Whether reminders are on: from the saved settings, then from the toggle. */
    private var reminderEnabled = false

    /*
     * The dialog's names for the lists, the selections and the actions above.
     */
    fun initData(program: UserProgram) = setProgram(program)

    fun getReminderDaysLiveData() = reminderDaysOptions

    fun getTimeLiveData() = selectedTimeOptions

    fun getTimePickerLiveData() = getTimeFormat()

    fun getGradeItemsLiveData() = programLevelClassOptions

    fun getLearnerQuestionItemsLiveData() = learningGoalOptions

    fun getProfileItemRequestItemsLiveData() = examInViewOptions

    fun getSubtitleLiveData() = getProgramName()

    fun getSelectedGradeItemLiveData(): LiveData<ProgramLevel> = levelLiveData.nonNullItems()

    fun getSelectedLearningGoalItemLiveData(): LiveData<DailyGoal> = learningGoalLiveData.nonNullItems()

    fun getSelectedExamInViewItemLiveData(): LiveData<ExamInViewRequest> = examInViewLiveData.nonNullItems()

    /**
     * reminderEnabled is copied from the saved settings only while this mapped LiveData is
     * observed; a later toggle click overrides it until the settings emit again, for example after
     * the reload that follows a save.
     */
    fun getUserProgramSettingsLiveData() = Transformations.map(_programFileResponse) { settings ->
        reminderEnabled = settings.sendReminder
        settings
    }

    fun setSelectedLevel(programLevel: ProgramLevel?) = setLevel(programLevel)

    fun setDaysToAnimate(selectedItems: List<ReminderDays>) = setSelectedItems(selectedItems)

    /** Opens the time picker on the chosen time. */
    fun onDoneClick() = updateTimeFormat()

    fun onReminderToggleClick(enabled: Boolean) {
        reminderEnabled = enabled
    }

    fun onLearningTimeSet(hour: Int, minute: Int) = setTime(hour, minute)

    /**
     * Sends the state held in reminderEnabled, which stays false if neither the saved settings nor
     * the toggle has set it.
     */
    fun saveLearningProfile() = saveProfile(reminderEnabled)
}

/** The minutes a day the goal asks for. */
private val DailyGoal.minPerDay: Int get() = minutesPerDay

/** The role the user has in a program: the type chosen when signing up later. */
private val SharedPref.getAnonymousUserType: String get() = anonymousUserType

/** The matched option, once [nonNull] has dropped the misses. */
private fun <T : Any> LiveData<T?>.nonNullItems(): LiveData<T> = Transformations.map(this) { it!! }
