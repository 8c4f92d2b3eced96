/*
 * Backs a training summary screen that steps through a topic's learning resources in orderNo
 * order, timing how long each one stays in view and reporting that time through TrainRepository.
 * The host must set trainTopic before loading, and progress before reading balanceLive.
 * loadQuestions fills the list and restarts the timer, goNext and goPrevious report the time for
 * the resource being left before moving currentIndex, and the pager adapter reads the same list.
 * reloadQuestions fetches the topic's questions for level on the IO dispatcher, posts the result,
 * an empty notice or a free-plan failure state, and then hides the loading state.
 */
package com.evsaria.program.ssp.train.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import battle.SubmitSummaryDurationRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.ElapsedTimer
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.program.ssp.util.extension.isFreePlanError
import com.evsaria.ssp.R
import app.logging2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model.LearningResource
import app.model.TopicQuestions
import app.model.TrainProgress
import app.model.TrainTopic
import org.koin.core.inject
import ui.TrainQuestionPagerAdapter

class TrainSummaryViewModel : BaseViewModel() {

    lateinit var trainTopic: TrainTopic
    lateinit var progress: TrainProgress
    /**
     * Position in questions; loadQuestions does not reset it, and goNext and goPrevious keep it
     * within 0 to size - 1.
     */
    private var currentIndex = 0
    private val repository: TrainRepository by inject()
    private var questionsData = MutableLiveData<TopicQuestions>()
    private var currentQuestionData = MutableLiveData<LearningResource>()
    val currentQuestionLive: LiveData<LearningResource> = currentQuestionData
    private val currentQuestion get() = questions[currentIndex]
    private var questions: List<LearningResource> = listOf()
    /**
     * Becomes true after the first fetch that returns without an exception, and nothing resets it,
     * so from then on submitSummaryDuration sends nothing.
     */
    private var submitted: Boolean = false
    /**
     * Measures time since its last start(), which clearTimer triggers when questions load and each
     * time a duration is read.
     */
    private var timer = ElapsedTimer()
    private val session: AppPreferences by inject()
    var level: Int = 1
    lateinit var adapter: TrainQuestionPagerAdapter
    private val failureState = MutableLiveData<Boolean>()
    val failureStateLive: LiveData<Boolean> = failureState
    val questionsLive: LiveData<TopicQuestions>
        get() = questionsData
    /**
     * Each read builds a new LiveData holding the current progress.totalBadges, so it needs
     * progress set and does not update afterwards.
     */
    val balanceLive get() = MutableLiveData(progress.totalBadges)
    val stageId: Int by lazy { trainTopic.stageId }
    private var isSessionActive: Boolean = session.dontShowTrainSummary
    private val gameInfoDao: GameInfoDao by inject()
    /**
     * Blocks the calling thread while the IO lookup of level's game info runs; a null anywhere
     * along the chain (no row, stage or stage id) yields R.style.DefaultTheme.
     */
    val themeId: Int by lazy {
        runBlocking(Dispatchers.IO) {
            gameInfoDao.findById(level)?.currentStage?.getStageId()?.let {
                KingdomUtils.getThemeStyle(it)
            } ?: R.style.DefaultTheme
        }
    }

    /**
     * Property initializers above this block have already run, so session and isSessionActive are
     * ready; refresh only queues hideLoading on the main dispatcher.
     */
    init {
        refresh()
    }

    fun isSessionActive() = isSessionActive

    fun loadQuestions() {
        questions = trainTopic.resources.sortedBy { it.orderNo }
        // On first load currentIndex is 0, so the topic needs at least one resource or this read
        // throws IndexOutOfBoundsException.
        currentQuestionData.value = questions[currentIndex]
        clearTimer()
    }

    fun submitSummaryDuration() {
        if (!submitted) {
            val duration = timer.elapsed()
            clearTimer()
            val currentQuestion = currentQuestion
            // The duration is charged to the resource at currentIndex, so callers must call this
            // before they move the index.
            val request = SubmitSummaryDurationRequest(duration.toInt(), currentQuestion.resourceId.toLong())
            // GlobalScope keeps the upload running after the view model is cleared; a failure is
            // only logged.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    repository.submitSummaryDuration(request)
                } catch (ex: Exception) {
                    DebugLog.logError(
                        "${AppConfig.packageName}.${javaClass.name}",
                        ":submitSummaryDuration:",
                        ex
                    )
                }
            }
        }
    }

    private fun fetchQuestions(isRefresh: Boolean) {
        showLoading()
        if (isRefresh) {
            submitSummaryDuration()
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchTopicQuestions(trainTopic.topicId, level)
                // isNullOrEmpty treats a null list and an empty list alike, and either one shows
                // the no-questions message instead of posting.
                val isEmpty = response.questions.isNullOrEmpty()
                if (isEmpty) {
                    showMessage(R.string.no_questions_available)
                } else {
                    questionsData.postValue(response)
                }
                submitted = true
                onLoaded()
            } catch (ex: Exception) {
                // A free-plan error posts whether battles are also exhausted; every failure shows
                // the error message.
                if (ex.isFreePlanError()) {
                    failureState.postValue(session.hasExhaustedBattle)
                }
                showError(ex.message)
                DebugLog.logError("${AppConfig.packageName}.${javaClass.name}", ":fetchQuestions:${ex.message}", ex)
            } finally {
                // Runs after both success and failure, so loading is hidden even after an
                // exception; on success onLoaded has already queued one hideLoading as well.
                refresh()
            }
        }
    }

    private fun clearTimer() {
        timer.start()
    }

    fun isIndexFirst(index: Int = currentIndex): Boolean {
        return index <= 0
    }

    fun isLastIndex(index: Int = currentIndex): Boolean {
        // With an empty list, size - 1 is -1, so index 0 counts as last and goNext does nothing.
        return index >= questions.size - 1
    }


    fun goNext() {
        if (!isLastIndex()) {
            submitSummaryDuration()
            // Pre-increment moves the index before the read, for example from index 2 to 3 of 5
            // resources; the adapter is then told to redraw.
            currentQuestionData.value = questions[++currentIndex]
            adapter.notifyDataSetChanged()
        }
    }

    fun goPrevious() {
        if (!isIndexFirst()) {
            submitSummaryDuration()
            currentQuestionData.value = questions[--currentIndex]
            adapter.notifyDataSetChanged()
        }
    }

    fun reloadQuestions(isRefresh: Boolean = false) {
        fetchQuestions(isRefresh)
    }

    /**
     * Writes the preference first so the choice outlives this view model, then mirrors it in the
     * field that isSessionActive() returns.
     */
    fun setSessionActive(value: Boolean) {
        session.dontShowTrainSummary = value
        isSessionActive = value
    }

    /** The questions request ended, well or not: the loading state goes (on the main thread). */
    private fun refresh() {
        viewModelScope.launch(Dispatchers.Main) { hideLoading() }
    }

    private fun onLoaded() = refresh()

    // The pages of this summary follow its resources; a screen may show them in a pager
    init {
        // The lambda reads questions when invoked, so it yields whatever list loadQuestions has
        // assigned by then.
        adapter = TrainQuestionPagerAdapter { questions }
    }

    // The summary screen's names for the states above

    val showToastEvent: LiveData<String> get() = toast

    val finishEvents: LiveData<Boolean> get() = dismiss

    val getQuestionsLive: LiveData<TopicQuestions> get() = questionsLive

    /** True when battles are used up too (then both are offered), false when only training is. */
    val exhaustedAllLive: LiveData<Boolean> get() = failureStateLive

    /** The signed-in user's learning assistant, whose drawable the toolbar shows. */
    val assistantBalanceLive: LiveData<Int> get() = MutableLiveData(session.assistant.drawable)
}
