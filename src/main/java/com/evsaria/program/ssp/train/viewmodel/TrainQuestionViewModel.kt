/*
 * Runs one training quiz screen. start() takes a topic's questions, sorts them by number and shows
 * them one at a time, while the adapter's clicks move the state from QUESTION through
 * OPTIONS_SELECTED and EXPLANATION to COUNTDOWN_FINISHED. Each confirmed answer is kept with its
 * timings, and after the last question the batch is sent to the repository on an IO coroutine. The
 * reply updates progress and queues rank, level, badge and next-topic steps, which
 * runPendingAction releases one per call. When the topic allows it, the next batch is fetched
 * ahead so the quiz continues without waiting, and answers still unsent are sent when the view
 * model is cleared.
 */
package com.evsaria.program.ssp.train.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.ElapsedTimer
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.adapter.TrainOptionAdapter
import com.evsaria.program.ssp.train.model.TrainAction
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.program.ssp.util.extension.isFreePlanError
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R
import app.logging2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.model.Answer
import app.model.AnswerRequest
import app.model.Question
import app.model.SubmitAnswerRequest
import app.model.TopicQuestions
import app.model.TrainProgress
import org.koin.core.inject
import java.util.LinkedList
import kotlin.properties.Delegates

class TrainQuestionViewModel : BaseViewModel() {

    /**
     * COUNTDOWN_FINISHED follows EXPLANATION at once on a right answer and only after the
     * countdown on a wrong one.
     */
    enum class State { QUESTION, OPTIONS_SELECTED, EXPLANATION, COUNTDOWN_FINISHED }

    /**
     * Sorts ascending by the question's no field; sortedWith is stable, so questions with equal
     * numbers keep their fetched order.
     */
    class QuestionComparator : Comparator<Question> {
        override fun compare(q1: Question, q2: Question): Int {
            return compareValues(q1.order, q2.order)
        }
    }

    private val repository: TrainRepository by inject()
    private val appSettings: AppPreferences by inject()
    private val mutableRetry = MutableLiveData<Boolean>()
    val retry: LiveData<Boolean> = mutableRetry
    private val mutableProgress = MutableLiveData<TrainProgress>()
    val progress: LiveData<TrainProgress> = mutableProgress
    /**
     * Keeps the last posted progress, so later updates can copy or change it; start() reads it to
     * decide mastery.
     */
    private var currentProgress = TrainProgress(progress = 0)

    private var initIsAlreadyMastered: Boolean by Delegates.notNull()
    /**
     * Lazy, so the first read fixes the value, and a later start() that sets initIsAlreadyMastered
     * again does not change it; reading before start() throws because of Delegates.notNull.
     */
    private val isAlreadyMastered: Boolean by lazy { initIsAlreadyMastered }
    /**
     * Set only by start(); a fetch, preload or submit that reads it earlier throws.
     */
    private var topicId: Int by Delegates.notNull()

    /**
     * Selection is allowed only before an answer is confirmed; in EXPLANATION or
     * COUNTDOWN_FINISHED, clicks are ignored.
     */
    private val answerAdapter = TrainOptionAdapter(true) {
        if (state.value in arrayOf(State.QUESTION, State.OPTIONS_SELECTED)) {
            selectOption(it)
        }
    }
    private val categoryId = 1
    private val mutableQuestion = MutableLiveData<Question>()
    val questionLive: LiveData<Question> = mutableQuestion
    private var questions: List<Question> = emptyList()
    private val mutableTimer = MutableLiveData<Int>()
    val timerLive: LiveData<Int> = mutableTimer
    private var timeRemaining = 0
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState
    /**
     * Holds one request per confirmed question; initTopic replaces it with a new list for each
     * topic.
     */
    private var answers: MutableList<AnswerRequest> = ArrayList()
    private val questionTimer = ElapsedTimer()
    private val optionTimer = ElapsedTimer()
    /**
     * Is -1 between initTopic and the first advanceQuestion.
     */
    var questionIndex = 0
        private set
    private var elapsedTime = 0
    private var finished = false
    private val stageId by lazy { topicQuestions.stageId }
    private val mutableXpGains = MutableLiveData<Rank>()
    val xpGains: LiveData<Rank> = mutableXpGains
    private val mutableCoinGains = MutableLiveData<Rank>()
    val coinGains: LiveData<Rank> = mutableCoinGains
    private val rewardItems = MutableLiveData<Badge>()
    val earnedBadges: LiveData<Badge>
        get() = rewardItems

    // Blocks until the theme of the current kingdom has been read
    private val stageTheme by lazy {
        // Computed once per view model; if the game info row, its current stage or the stage's
        // theme lookup gives nothing, DefaultTheme is used.
        runBlocking(Dispatchers.IO) {
            gameInfoDao.findById(categoryId)?.kingdom?.id?.let {
                KingdomUtils.getThemeStyle(it)
            } ?: R.style.DefaultTheme
        }
    }
    var theme: Int by Delegates.notNull()
    /**
     * Filled by preloadNextQuestion and used at most once, at the last question of the current
     * topic, which clears it.
     */
    private var preloadedQuestions: TopicQuestions? = null
    /**
     * Holds the session id of the last batch the server accepted; onCleared compares it with the
     * current session to know whether answers are still unsent.
     */
    private var lastSubmittedTopicId: Int = -1
    private val learningSession = ElapsedTimer()
    private var answeredCount = 0
    /**
     * FIFO queue filled from the IO coroutine in submitAnswer and drained by runPendingAction, so
     * every access locks on the list.
     */
    private val pendingActions = LinkedList<() -> Unit>()
    private val completions = RefreshTrigger()

    private val elapsedMillis = WrappedLiveData<Long>()
    private lateinit var topicQuestions: TopicQuestions
    private var action = TrainAction.DEFAULT
    private val gameInfoDao: GameInfoDao by inject()

    val settingLive: MutableLiveData<Int>
        get() = MutableLiveData(appSettings.currentSetting().value)

    val elapsedMillisEvents: LiveData<Long>
        get() = elapsedMillis.asSingleEventLiveData()

    val completionEvents: LiveData<Unit>
        get() = completions.asSingleEventLiveData()

    init {
        // Starts in QUESTION and hides the loading state before any request runs.
        mutableState.value = State.QUESTION
        refreshState()
    }

    private fun fetchQuestions() {
        clearError()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val loaded = repository.fetchTopicQuestions(topicId, categoryId)
                // With a null or empty list the old topicQuestions stays, and the screen closes
                // after the message.
                if (loaded.questions.isNullOrEmpty()) {
                    showErrorMessage(R.string.no_questions_available)
                    onNoQuestions()
                } else {
                    topicQuestions = loaded
                    // initTopic runs on the main thread, where option clicks also read questions,
                    // answers and questionIndex.
                    withContext(Dispatchers.Main) {
                        initTopic()
                    }
                }
            } catch (e: Exception) {
                if (e.isFreePlanError()) {
                    // On a free-plan error the retry flag carries whether the train allowance is
                    // used up.
                    mutableRetry.postValue(appSettings.hasExhaustedTrain())
                }
                showError(e.message)
                DebugLog.logError(
                    AppConfig.logTag() + "." + this@TrainQuestionViewModel::class.java.name,
                    ":fetchQuestions:" + e.message, e
                )
            } finally {
                // Hides the loading state whether the fetch worked, found nothing or failed.
                refreshState()
            }
        }
    }

    private fun initTopic() {
        answers = ArrayList()
        questions = topicQuestions.questions.sortedWith(QuestionComparator())
        // Starts at -1 because advanceQuestion increments before indexing, so the first question
        // shown is index 0 of the sorted list.
        questionIndex = -1
        advanceQuestion()
        // Onboarding never preloads, so its last answer always takes the plain submit path.
        if (topicQuestions.preloadQuestions && action != TrainAction.ONBOARDING) {
            preloadNextQuestion()
        }
    }

    private fun advanceQuestion() {
        mutableState.postValue(State.QUESTION)
        mutableQuestion.postValue(questions[++questionIndex])
        questionTimer.start()
    }

    private fun currentQuestion(): Question? {
        return questions.getOrNull(questionIndex)
    }

    private fun isLastQuestion(index: Int = questionIndex): Boolean {
        // With 5 questions, index 4 is last because 4 >= 4; with an empty list, any index counts
        // as last because size - 1 is -1.
        return index >= questions.size - 1
    }

    // Counts down from 10 seconds before the explanation can be closed
    private fun createTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts 10 down to 0, eleven values about a second apart, since the value is posted
            // before the decrement; the loop ends at -1 and then sets COUNTDOWN_FINISHED.
            timeRemaining = 10
            while (timeRemaining >= 0) {
                mutableTimer.postValue(timeRemaining--)
                delay(1000)
            }
            setCountdownFinished()
        }
    }

    private fun selectOption(answer: Answer) {
        answerAdapter.selectedItem = answer
        mutableState.postValue(State.OPTIONS_SELECTED)
    }

    fun onOptionClicked() {
        // Does nothing until an option is selected; otherwise it counts the answer, locks the
        // adapter and starts timing the explanation.
        answerAdapter.selectedItem?.let {
            answeredCount++
            elapsedTime = questionTimer.elapsed().toInt()
            answerAdapter.isAnswered = true
            mutableState.postValue(State.EXPLANATION)
            optionTimer.start()
            // The pick is wrong when its id differs from the question's correctAnswerId.
            if (it.id != questions[questionIndex].correctAnswerId) {
                createTimer()
            } else {
                setCountdownFinished()
            }
        }
    }

    fun onNextClicked() {
        onAnswerConfirmed()
    }

    private fun setCountdownFinished() {
        mutableState.postValue(State.COUNTDOWN_FINISHED)
    }

    fun onAnswerConfirmed() {
        // With no selection, no answer is recorded but the flow still moves on.
        answerAdapter.selectedItem?.let {
            answers.add(
                AnswerRequest(
                    answerId = it.id,
                    timeTaken = elapsedTime,
                    timeRemaining = optionTimer.elapsed().toInt(),
                    questionId = questions[questionIndex].id
                )
            )
        }

        if (action == TrainAction.ONBOARDING) {
            // Example: the third of five questions gives (2+1)*100/5 = 60; integer division makes
            // the first of three 33, and the last is always 100.
            val progress = (questionIndex + 1) * 100 / questions.size
            updateProgress(currentProgress.copy(progress = progress))
        }

        if (!isLastQuestion()) {
            advanceQuestion()
        } else {
            // The preloaded batch is taken and cleared so it is used once; submitAnswer must run
            // before initTopic, because the request reads answers and topicQuestions, which
            // initTopic replaces.
            val preloadedQuestions = preloadedQuestions
            this.preloadedQuestions = null
            // When true, no loading state shows and no next-topic fetch is queued, because the
            // preloaded topic starts at once.
            submitAnswer(preloadedQuestions != null)

            if (preloadedQuestions != null) {
                topicQuestions = preloadedQuestions
                initTopic()
            }
        }
    }

    private fun updateProgress(progress: TrainProgress) {
        currentProgress = progress
        mutableProgress.postValue(progress)
    }

    private fun buildSubmitRequest(): SubmitAnswerRequest =
        SubmitAnswerRequest(answers, topicQuestions.sessionId, topicId)

    private fun submitAnswer(isPreloading: Boolean) {
        if (!isPreloading) {
            clearError()
        }
        val answerRequest = buildSubmitRequest()
        // Captured now because topicQuestions may be replaced before the reply arrives.
        val sessionId = topicQuestions.sessionId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val answerResponse =
                    repository.newSubmitAnswer(answerRequest, topicId, categoryId)
                // store the session id of the last submitted topic
                lastSubmittedTopicId = sessionId
                if (action != TrainAction.ONBOARDING) {
                    // Mastery of 100 or more counts as completed; the sound plays only for a topic
                    // that was not mastered at start.
                    val topicCompleted = answerResponse.masteryLevel >= 100

                    if (!isAlreadyMastered && topicCompleted) {
                        SoundManager.play(SoundName.TASK_COMPLETION)
                    }

                    // A true value makes loadNextTopic close the screen instead of fetching; it
                    // stays false for a topic mastered at start.
                    setFinished(!isAlreadyMastered && (topicCompleted || answerResponse.isFinished))
                    // Changes currentProgress in place; through the extensions below, both
                    // assignments write masteryLevel into value.
                    updateProgress(currentProgress.apply {
                        value = answerResponse.masteryLevel
                        progress = answerResponse.progress
                    })

                    // Steps are queued in the order rank, level, each badge, then loadNextTopic.
                    // Example: a new rank and one badge without preloading queue three steps; this
                    // reply releases the rank, and two more runPendingAction calls are needed
                    // before the next topic loads.
                    if (answerResponse.newRank != null) {
                        queueAction {
                            mutableXpGains.postValue(answerResponse.newRank)
                        }
                    }

                    if (answerResponse.newLevel != null) {
                        queueAction {
                            mutableCoinGains.postValue(answerResponse.newLevel)
                        }
                    }

                    answerResponse.newBadge.let { badges ->
                        if (badges.isNotEmpty()) {
                            badges.forEach {
                                queueAction {
                                    rewardItems.postValue(it)
                                }

                            }
                        }
                    }

                    if (!isPreloading) {
                        queueAction { loadNextTopic() }
                    }
                    // Releases only the first queued step, on this IO thread; the steps post their
                    // LiveData values, which works off the main thread.
                    runPendingAction()
                } else {
                    // Onboarding skips rewards and progress and emits only a completion event.
                    onMain { completions.emit() }
                }
            } catch (e: Exception) {
                DebugLog.logError(
                    AppConfig.logTag() + "." + this@TrainQuestionViewModel::class.java.name,
                    "submitAnswer:",
                    e
                )
                // On failure lastSubmittedTopicId stays unchanged, so onCleared sends these
                // answers again.
                showError(e.message)
            } finally {
                refreshState()
            }
        }
    }

    private fun loadNextTopic() {
        // A topic finished by the last reply closes the screen; otherwise a fresh batch is fetched
        // for the same topic.
        if (finished) {
            onNoQuestions()
        } else {
            fetchQuestions()
        }
    }

    private fun queueAction(block: () -> Unit) {
        synchronized(pendingActions) { pendingActions.add(block) }
    }

    /**
     * Pops at most one step and does nothing on an empty queue; each step runs between showing and
     * hiding the loading state.
     */
    fun runPendingAction() {
        val next = synchronized(pendingActions) {
            if (pendingActions.isNotEmpty()) pendingActions.pop() else null
        }
        if (next != null) {
            clearError()
            next()
            refreshState()
        }
    }

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    fun setPaused(paused: Boolean) {}

    fun emitCurrentQuestion() {
        // Emits the shown question's id, or null when questionIndex is outside the list.
        elapsedMillis.emitValue(currentQuestion()?.id)
    }

    private fun preloadNextQuestion() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Fetches the same topicId again; a failure is only logged, so preloadedQuestions
                // stays null and the last answer takes the plain submit path.
                preloadedQuestions = repository.fetchTopicQuestions(topicId, categoryId)
            } catch (e: Exception) {
                DebugLog.logError(
                    AppConfig.logTag() + "." + this@TrainQuestionViewModel::class.java.name,
                    "preloadNextQuestion:",
                    e
                )
            }
        }
    }

    override fun onStop() {
        sendLearningSessionData()
    }

    override fun onStart() {
        learningSession.start()
    }

    private fun sendLearningSessionData() {
        val className = "sendLearningSessionData"
        with(ClassLogger(TrainQuestionViewModel::class)) {
            // The counters are read and reset before the launch, so the next session counts from
            // zero; GlobalScope keeps the send running after this view model is cleared.
            val sessionElapsed = learningSession.elapsed()
            val sessionAnswered = answeredCount
            learningSession.reset()
            answeredCount = 0
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    repository.sendLearningSessionData(
                        sessionElapsed,
                        sessionAnswered,
                        5
                    )
                } catch (e: Exception) {
                    logError("", e, className)
                }
            }
        }
    }

    fun getAdapter(): TrainOptionAdapter {
        return answerAdapter
    }

    fun start(
        topicQuestions: TopicQuestions,
        progress: TrainProgress,
        topicId: Int,
        action: TrainAction
    ) {
        this.theme =
            if (action == TrainAction.ONBOARDING) R.style.DefaultTheme else stageTheme
        this.topicQuestions = topicQuestions
        // The progress shown starts at the topic's masteryLevel.
        updateProgress(progress.copy(progress = topicQuestions.masteryLevel))
        this.topicId = topicId
        this.action = action
        // Must follow updateProgress because it reads the value just set, so a topic counts as
        // mastered only when topicQuestions.masteryLevel is 100.
        initIsAlreadyMastered = currentProgress.value == 100
        // topicId and action are set before this call because initTopic checks action and may
        // preload with topicId.
        initTopic()
    }

    override fun onCleared() {
        super.onCleared()
        // Built before the check, so it holds whatever answers were confirmed so far, possibly
        // none.
        val answerRequest = buildSubmitRequest()

        // Sends only when the current session was not already accepted; GlobalScope is used
        // because viewModelScope is cancelled once the view model is cleared.
        if (topicQuestions.sessionId != lastSubmittedTopicId) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    repository.newSubmitAnswer(answerRequest, topicId, categoryId)
                } catch (e: Exception) {
                    DebugLog.logError(
                        AppConfig.logTag() + "." + this@TrainQuestionViewModel::class.java.name,
                        ":submitAnswerOnFinish:", e
                    )
                }
            }
        }
    }

    companion object

    // The question screen's names for the calls and states above

    val themeId: Int get() = theme

    val timerSeconds: LiveData<Int> get() = timerLive

    /** The screen is asked to leave (no question left, or the session ended). */
    val exitRequests: LiveData<Boolean> get() = dismiss

    val completionLive: LiveData<Unit> get() = completionEvents

    fun pause() = setPaused(true)

    fun resume() = setPaused(false)

    /** The confirm button reveals the chosen option's result and explanation. */
    fun onAnswerRevealed() = onOptionClicked()

    /** The assistant menu asks for the current question (its id), which its dialog is about. */
    fun updateElapsedTime() = emitCurrentQuestion()

    /** The signed-in user's learning assistant, whose drawable the toolbar shows. */
    fun createCoinsLive(): LiveData<Int> = MutableLiveData(appSettings.assistant.drawable)

    // The screen state calls this view model makes; request results come back on an IO thread

    private fun onMain(block: () -> Unit) {
        // Moves the screen-state calls onto the main thread, since request results arrive on IO
        // threads.
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    /** A request starts: the loading state shows. */
    private fun clearError() = onMain { showLoading() }

    /** A request ended, well or not: the loading state goes. */
    private fun refreshState() = onMain { hideLoading() }

    private fun showErrorMessage(resId: Int) = onMain { showMessage(resId) }

    /** No question is left to train in this topic: the screen closes. */
    private fun onNoQuestions() = onMain { finish() }
}

/**
 * Gives the comparator its sort key, the question's no.
 */
private val Question.order: Int get() = no

/** A progress of [progress] percent, no badge won yet. */
private fun TrainProgress(progress: Int) = TrainProgress(value = progress)

/**
 * Copies the progress with the new percentage written into value.
 */
private fun TrainProgress.copy(progress: Int) = copy(value = progress)

/**
 * Reads and writes value, so setting progress and value on the same object changes one field.
 */
private var TrainProgress.progress: Int
    get() = value
    set(v) {
        value = v
    }

/** The topic's mastery after the answers, which the progress shows. */
private val app.model.SubmitAnswerResponse.progress: Int get() = masteryLevel

/** The time to pick the answer ([timeTaken]) and the time spent on its explanation. */
private fun AnswerRequest(answerId: Long, timeTaken: Int, timeRemaining: Int, questionId: Long) =
    AnswerRequest(answerId = answerId, duration = timeTaken, explanationDuration = timeRemaining, questionId = questionId)

/**
 * Mirrors the adapter's answered flag, which onOptionClicked sets to lock further picks.
 */
private var TrainOptionAdapter.isAnswered: Boolean
    get() = answered
    set(v) {
        answered = v
    }

private fun AppPreferences.hasExhaustedTrain(): Boolean = hasExhaustedTrain

/** The sound setting: 1 on, 0 off. */
private fun AppPreferences.currentSetting(): LiveData<Int> = MutableLiveData(if (playSound) 1 else 0)

private fun <T> WrappedLiveData<T>.emitValue(value: T?) = setWrappedValue(value)

/**
 * Here kingdom is the game info's current stage, so stageTheme resolves its theme from that
 * stage's id.
 */
private val app.model.GameInfo.kingdom: app.model.GameInfoStage get() = currentStage

/**
 * Reads the stage id through getStageId for the theme lookup.
 */
private val app.model.GameInfoStage.id: Int get() = getStageId()
