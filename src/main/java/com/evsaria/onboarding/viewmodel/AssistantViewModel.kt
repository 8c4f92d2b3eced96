/*
 * Runs the onboarding screens from one shared view model. Coroutine loads fetch programs, levels,
 * topics, user types, assistants and the user profile from two repositories into private
 * MutableLiveData, which screens read through read-only wrappers. Screen changes go through
 * RefreshTrigger fields that the activity observes as single-event LiveData, while the openIntent
 * builders start the auth, onboarding, goals and profile activities. The log methods send tracker
 * events to Firebase along with the shared preferences. Many later members are second names that
 * forward to earlier ones, so either spelling reaches the same state, and programId and levelId
 * must be set before the loads that read them.
 */
package com.evsaria.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsaria.auth.AuthActivity
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.activity.PersonalizeGoalsActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.profile.activity.ProfileActivity
import com.evsaria.profile.model.UserProfileData
import com.evsaria.programs.dto.NewProgram
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.LazyThreadSafetyMode
import app.learning.CompletionRequest
import app.learning.Course
import app.learning.LearningAssistantRequest
import app.learning.LearningAssistantResponse
import app.learning.ProgramLevel
import app.learning.Topic
import app.learning.UserTypeResponse
import app.media.trackEvent
import app.onboarding.ChooseTopicAdapter

class AssistantViewModel : BaseViewModel() {
    /**
     * Dependencies are looked up in Koin on first use. LazyThreadSafetyMode.NONE skips
     * synchronization, so that first access must not race across threads.
     */
    private val onBoardingRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<OnBoardingRepository>() }
    private val profileRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ProfileRepository>() }
    private val sharedPref by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SharedPref>() }
    private val firebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FirebaseAnalytics>() }
    private val analyticsEventTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<OnboardingAnalyticsEventTracker>() }
    /**
     * This is public and set by the screen. getSubjectTopic reads it with !!, so it must hold a
     * value before that load runs, or the coroutine throws a NullPointerException.
     */
    val levelId = MutableLiveData<Int>()
    private val assistantList = MutableLiveData<List<LearningAssistantResponse>>()
    private val userTypeList = MutableLiveData<List<UserTypeResponse>>()
    private val programLevelClassList = MutableLiveData<List<ProgramLevel>>()
    private val programList = MutableLiveData<List<NewProgram>>()
    private val assistantName = MutableLiveData<UserProfileData>()
    private val subjectTopicList = MutableLiveData<List<Course>>()

    /**
     * Both lateinit fields are assigned from outside. Reading either one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTopic: Topic
    var selectedLevel: ProgramLevel? = null
    /**
     * Stays 0 until setProgramId is called. getSubjectTopic and getProgramLevelClass send whatever
     * it holds at launch time.
     */
    private var programId: Int = 0
    lateinit var topicAdapter: ChooseTopicAdapter

    fun setProgramId(programId: Int) {
        this.programId = programId
    }

    /**
     * Each event pairs a private RefreshTrigger with a getter that exposes it as single-event
     * LiveData and an on… method that emits it.
     */
    private val goBackEvent = RefreshTrigger()
    fun getGoBackEventLiveData() = goBackEvent.asSingleEventLiveData()
    fun onGoBack() = goBackEvent.emit()

    private val signUpEvent = RefreshTrigger()
    fun getSignUpEventLiveData() = signUpEvent.asSingleEventLiveData()
    fun onSignUp() = signUpEvent.emit()

    private val openAssistantEvent = RefreshTrigger()
    fun getOpenAssistantEventLiveData() = openAssistantEvent.asSingleEventLiveData()
    fun onOpenAssistant() = openAssistantEvent.emit()

    private val personalizeGoalEvent = RefreshTrigger()
    fun getPersonalizeGoalEventLiveData() = personalizeGoalEvent.asSingleEventLiveData()
    fun onPersonalizeGoal() = personalizeGoalEvent.emit()

    private val personalizeGradeEvent = RefreshTrigger()
    fun getPersonalizeGradeEventLiveData() = personalizeGradeEvent.asSingleEventLiveData()
    fun onPersonalizeGrade() = personalizeGradeEvent.emit()

    /**
     * This has no on… method. Only logAndEmitCompleteOnboardingEvent emits it.
     */
    private val completeOnboardingEvent = RefreshTrigger()
    fun getCompleteOnboardingEventLiveData() = completeOnboardingEvent.asSingleEventLiveData()

    private val phoneSignUpEvent = RefreshTrigger()
    fun getPhoneSignUpEventLiveData() = phoneSignUpEvent.asSingleEventLiveData()
    fun onPhoneSignUp() = phoneSignUpEvent.emit()

    private val chooseTopicEvent = RefreshTrigger()
    fun getChooseTopicEventLiveData() = chooseTopicEvent.asSingleEventLiveData()
    fun onChooseTopic() = chooseTopicEvent.emit()

    private val chooseLevelEvent = RefreshTrigger()
    fun getChooseLevelEventLiveData() = chooseLevelEvent.asSingleEventLiveData()
    fun onChooseLevel() = chooseLevelEvent.emit()

    private val chooseAssistantEvent = RefreshTrigger()
    fun getChooseAssistantEventLiveData() = chooseAssistantEvent.asSingleEventLiveData()
    fun onChooseAssistant() = chooseAssistantEvent.emit()

    private val nameAssistantEvent = RefreshTrigger()
    fun getNameAssistantEventLiveData() = nameAssistantEvent.asSingleEventLiveData()
    fun onNameAssistant() = nameAssistantEvent.emit()

    private val finishEvent = RefreshTrigger()
    fun getFinishEventLiveData() = finishEvent.asSingleEventLiveData()
    /**
     * Observers get finishEvent before reload starts refetching the profile into assistantName.
     */
    fun onFinish() {
        finishEvent.emit()
        reload()
    }

    // Exposed for observers only; nothing in this view model emits it.
    private val closeEvent = RefreshTrigger()
    fun getCloseEventLiveData() = closeEvent.asSingleEventLiveData()

    /**
     * Each call wraps the preference value as it is at that moment in a new LiveData. A later
     * change to sharedPref.anonymousFirstName does not reach an observer of an earlier instance.
     */
    fun getAssistantNameLiveData() =
        MutableLiveData(sharedPref.anonymousFirstName).asLiveData()

    fun getAssistantListLiveData() = assistantList.asLiveData()

    /**
     * Same snapshot rule: a new LiveData holding sharedPref.assistant as read now, not tracking
     * later writes.
     */
    fun getLearningAssistantLiveData() = MutableLiveData(sharedPref.assistant).asLiveData()

    fun getAssistantsLiveData() = programLevelClassList.asLiveData()

    fun getProgramsLiveData() = programList.asLiveData()

    fun getAssistantNameValueLiveData() = assistantName.asLiveData()

    fun getSubjectTopicListLiveData() = subjectTopicList.asLiveData()

    fun getUserTypeListLiveData() = userTypeList.asLiveData()

    /**
     * Each load assigns through value, which LiveData only allows on the main thread, so these
     * blocks rely on launch running there. A second call simply overwrites the list when it
     * returns.
     */
    fun getPrograms() {
        launch {
            val list = onBoardingRepository.fetchProgram()
            programList.value = list
        }
    }

    fun getSubjectTopic() {
        launch {
            // For example, with programId 4 set and levelId holding 2, this fetches the topics for
            // program 4, level 2.
            val result = onBoardingRepository.fetchSubjectTopic(programId, levelId.value!!)
            // A null result publishes null rather than keeping the old list, so observers must
            // handle a null list.
            subjectTopicList.value = result?.courses
        }
    }

    fun getProgramLevelClass() {
        launch {
            val list = onBoardingRepository.fetchProgramLevelClass(programId)
            programLevelClassList.value = list
        }
    }

    fun getUserType() {
        launch {
            val list = onBoardingRepository.fetchUserType()
            userTypeList.value = list
        }
    }

    fun getAssistant() {
        launch {
            val list = onBoardingRepository.fetchLearningAssistant()
            assistantList.value = list
        }
    }

    fun getAssistantName() {
        launch {
            val result = profileRepository.fetchUserProfileData()
            assistantName.value = result
        }
    }

    /**
     * Sends the request and publishes nothing. Callers get no result or completion signal from
     * this view model.
     */
    fun updatelearningAssistant(learningAssistantRequest: LearningAssistantRequest) {
        launch {
            onBoardingRepository.updateLearningAssistant(learningAssistantRequest)
        }
    }

    fun updateOnboardingStatus() {
        launch {
            // The profile is reread only after the update call returns in the same coroutine. An
            // exception from the update ends the block before the reread.
            onBoardingRepository.updateOnboardingStatus(CompletionRequest(true))
            refreshOnboardingStatus()
        }
    }

    fun openSignUpWithPhoneNumber() =
        openIntent {
            AuthActivity.createIntent(it, AuthActivity.AuthExtra.OPEN_SIGN_UP_LATER_WITH_PHONE)
        }

    fun openAssistant() =
        openIntent {
            OnboardingActivity.createIntent(
                it,
                OnBoardingType.ALREADY_REGISTERED_USER
            )
        }

    /**
     * The boolean tells PersonalizeGoalsActivity which screen it came from: true here from
     * choosing an assistant, false below from choosing a grade.
     */
    fun openPersonalizeGoalFromChooseAssistant() =
        openIntent {
            PersonalizeGoalsActivity.createIntent(it, true)
        }

    fun openPersonalizeGoalFromChooseGrade() =
        openIntent {
            PersonalizeGoalsActivity.createIntent(it, false)
        }

    fun completeProfile(isReturningLearner: Boolean) =
        openIntent {
            // Passes false and the caller's isReturningLearner flag to
            // ProfileActivity.createIntent.
            ProfileActivity.createIntent(it, false, isReturningLearner)
        }

    fun logOnboardingStarted() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.onboardingStartedEvent())
    }

    fun logAssistantChosen() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.assistantChosenEvent())
    }

    fun logLevelChosen() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.levelChosenEvent())
    }

    fun logTopicChosen() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.topicChosenEvent())
    }

    fun logGoalChosen() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.goalChosenEvent())
    }

    fun logGradeChosen() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.gradeChosenEvent())
    }

    fun logSignUpClicked() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.signUpClickedEvent())
    }

    fun logNoSignupOnboardingName() {
        // Unlike the other log methods, this event name is a fixed string rather than one taken
        // from analyticsEventTracker.
        firebaseAnalytics.trackEvent(sharedPref, "no_signup_onboarding_name")
    }

    fun logSupportRequested() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.supportRequestedEvent())
    }

    fun logSkipClicked() {
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.skipClickedEvent())
    }

    fun logAndEmitCompleteOnboardingEvent() {
        // The analytics event is sent before completeOnboardingEvent fires, so it is logged even
        // if observers act at once.
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.completeOnboardingEvent())
        completeOnboardingEvent.emit()
    }

    // The onboarding screens' names for the events above: "reset" fires the event again, so that
    // the activity shows the screen the event stands for.
    fun resetGoBackEvent() = onGoBack()

    fun resetOpenAssistantEvent() = onOpenAssistant()

    fun resetPersonalizeGoalEvent() = onPersonalizeGoal()

    fun resetPersonalizeGradeEvent() = onPersonalizeGrade()

    /** Logged as the end of the questionnaire's first part; the grade screen follows. */
    fun logAndResetCompleteOnboardingEvent() {
        // Sends the same completeOnboardingEvent analytics as logAndEmitCompleteOnboardingEvent,
        // but fires signUpEvent instead, so sign-up observers react rather than
        // completeOnboardingEvent ones.
        firebaseAnalytics.trackEvent(sharedPref, analyticsEventTracker.completeOnboardingEvent())
        signUpEvent.emit()
    }

    /**
     * The events from here to returningUserEvent have no get…LiveData function. The activity
     * reaches them only through the properties below.
     */
    private val userTypeEvent = RefreshTrigger()
    fun onUserType() = userTypeEvent.emit()

    private val topicTrainBeginEvent = RefreshTrigger()
    fun onTopicTrainBegin() = topicTrainBeginEvent.emit()

    private val parentStartEvent = RefreshTrigger()
    fun onParentStart() = parentStartEvent.emit()

    private val parentHomeEvent = RefreshTrigger()
    fun onParentHome() = parentHomeEvent.emit()

    private val parentEndEvent = RefreshTrigger()
    fun onParentEnd() = parentEndEvent.emit()

    private val battleBeginEvent = RefreshTrigger()
    fun onBattleBegin() = battleBeginEvent.emit()

    private val nextScreenEvent = RefreshTrigger()
    /** Onboarding is over: the activity opens the screen that follows it. */
    fun showNextScreen() = nextScreenEvent.emit()

    private val returningUserEvent = RefreshTrigger()
    fun onReturningUser() = returningUserEvent.emit()

    // The events as the activity observes them.
    val goBackEventLiveData @JvmName("goBackEvents") get() = getGoBackEventLiveData()
    val signUpEventLiveData @JvmName("signUpEvents") get() = getSignUpEventLiveData()
    val openAssistantEventLiveData @JvmName("openAssistantEvents") get() = getOpenAssistantEventLiveData()
    val personalizeGoalEventLiveData @JvmName("personalizeGoalEvents") get() = getPersonalizeGoalEventLiveData()
    val personalizeGradeEventLiveData @JvmName("personalizeGradeEvents") get() = getPersonalizeGradeEventLiveData()
    val userTypeEventLiveData get() = userTypeEvent.asSingleEventLiveData()
    val topicTrainBeginEventLiveData get() = topicTrainBeginEvent.asSingleEventLiveData()
    val parentStartEventLiveData get() = parentStartEvent.asSingleEventLiveData()
    val parentHomeEventLiveData get() = parentHomeEvent.asSingleEventLiveData()
    val parentEndEventLiveData get() = parentEndEvent.asSingleEventLiveData()
    val battleBeginEventLiveData get() = battleBeginEvent.asSingleEventLiveData()
    val nextScreenEventLiveData get() = nextScreenEvent.asSingleEventLiveData()
    val returningUserEventLiveData get() = returningUserEvent.asSingleEventLiveData()

    // The data as the screens observe it.
    val assistantNameLiveData @JvmName("assistantNames") get() = getAssistantNameLiveData()
    /**
     * These getters run on each access. assistantNameLiveData and learningAssistantLiveData
     * therefore hand out a new snapshot LiveData every time they are read.
     */
    val assistantListLiveData @JvmName("assistantLists") get() = getAssistantListLiveData()
    val learningAssistantLiveData @JvmName("learningAssistants") get() = getLearningAssistantLiveData()
    val assistantsLiveData @JvmName("assistantLevels") get() = getAssistantsLiveData()
    val programsLiveData @JvmName("programLists") get() = getProgramsLiveData()
    val assistantNameValueLiveData @JvmName("assistantProfiles") get() = getAssistantNameValueLiveData()
    val subjectTopicListLiveData @JvmName("subjectTopicLists") get() = getSubjectTopicListLiveData()
    val userTypeListLiveData @JvmName("userTypeLists") get() = getUserTypeListLiveData()

    // The loads as the screens start them.
    fun loadAssistant() = getAssistant()

    fun loadProgramLevelClasses() = getProgramLevelClass()

    fun loadPrograms() = getPrograms()

    fun loadAssistantName() = getAssistantName()

    fun loadSubjectTopics() = getSubjectTopic()

    fun loadUserTypes() = getUserType()

    /**
     * Forwards to updatelearningAssistant, the spelling with the lower-case l, so both names send
     * the same request.
     */
    fun updateLearningAssistant(learningAssistantRequest: LearningAssistantRequest) =
        updatelearningAssistant(learningAssistantRequest)

    fun logChooseAssistantClicked() = logAssistantChosen()

    fun logChooseGradeClicked() = logGradeChosen()

    /**
     * Choosing an avatar is logged as the goal-chosen analytics event.
     */
    fun logChooseAvatarEvent() = logGoalChosen()

    /**
     * Continue and battle-later are both logged as the skip-clicked event.
     */
    fun logContinueEvent() = logSkipClicked()

    /**
     * Battle-now is logged as the topic-chosen event. No screen event is emitted here.
     */
    fun onBattleNowClicked() = logTopicChosen()

    fun onBattleLaterClicked() = logSkipClicked()

    /** The avatar was chosen: the practice battle is offered next. */
    fun onAvatarChosen() = onBattleBegin()

    /** Leaving the questionnaire: marks onboarding finished and reloads what it shows. */
    fun resetAndReload() = onFinish()

    /** The onboarding status as the backend now holds it, read back with the profile. */
    private fun refreshOnboardingStatus() = getAssistantName()

    /**
     * reload and refreshOnboardingStatus both refetch the user profile into assistantName, so
     * observers of assistantNameValueLiveData see the result of either one.
     */
    private fun reload() = getAssistantName()
}
