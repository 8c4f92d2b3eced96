package com.evsaria.program.ssp.battle.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.util.SharedPref
import kotlinx.coroutines.launch
import app.model.BattleQuestionAnswer
import app.model.Question
import org.koin.core.inject
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Subclasses supply the questions, question changes and timeout handling; this class owns timer,
 * answers and view events.
 */
abstract class AbstractBattleQuizViewModel : BaseViewModel() {
    protected val questions = MutableLiveData<List<Question>>()
    private val secondsLeft = MutableLiveData<Long>()
    private val answered = WrappedLiveData<Boolean>()
    private val lastQuestionEvent = RefreshTrigger()
    private val nextQuestionEvent = RefreshTrigger()
    protected val skipEvent = RefreshTrigger()
    private val resetTimerEvent = RefreshTrigger()
    var questionCount = 0
        protected set
    protected var questionIndex = 0


    // Holds the instance of the timer
    // This allows use to reuse it wherever we want
    protected var timer: CountDownTimer? = null

    protected lateinit var battleId: String
    /**
     * Reading roomId before a subclass assigns it throws.
     */
    protected var roomId: Long by Delegates.notNull()
    protected var answers = mutableMapOf<Long, BattleQuestionAnswer>()

    // Inject components
    protected val battleSocketRepository: BattleSocketRepository by inject()
    private val sharedPref: SharedPref by inject()

    fun readPrefString(): String? = sharedPref.profilePicture

    // The battle is ended (the answers so far sent) when its screen stops, as when the player
    // leaves the game.
    override fun onStop() {
        super.onStop()
        loadQuestions()
    }

    abstract fun loadQuestions()

    protected abstract fun onTimeout()

    protected fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    val skipEventLiveData get() = skipEvent.asSingleEventLiveData()
    /**
     * Allows the view to render seconds left when timer is running
     * @return Number of seconds left
     */
    val secondsLeftLiveData get() = secondsLeft.asLiveData()

    /**
     * Allows the view to know when an option has been selected.
     * @return true if an option has been selected and false if it has not
     */
    val answeredLiveData get() = answered.asSingleEventLiveData()

    val nextQuestionLiveData get() = nextQuestionEvent.asSingleEventLiveData()

    val questionsLiveData get() = questions.asLiveData()
    val lastQuestionLiveData get() = lastQuestionEvent.asSingleEventLiveData()
    val resetTimerLiveData get() = resetTimerEvent.asSingleEventLiveData()

    abstract val battleTitle: String
    abstract val battleSubtitle: String

    fun moveToNextQuestion(){
        nextQuestionEvent.emit()
        answered.wrappedValue = false
        questionIndex += 1
        // The last-question event fires when the index reaches the final slot: with 5 questions it
        // fires on moving to index 4, and again on any move past it.
        if (questionIndex >= questionCount - 1){
            lastQuestionEvent.emit()
        }
        onQuestionChanged()
    }

    protected abstract fun onQuestionChanged()

    fun onOptionSelected(question: Question, answerId: Long, duration: Int, skipped: Boolean = false) {
        // Keyed by question id, so answering the same question again replaces the earlier answer.
        answers[question.id] = BattleQuestionAnswer(answerId,question.id,duration, skipped)
        answered.wrappedValue = true
    }

    fun onSkip(skipped: Boolean = false) {
        // An index past the end of the list throws rather than yielding null; null here only
        // covers questions not being loaded yet.
        val question = questions.value?.get(questionIndex)
        if(question == null) {
            showError(getContext().getString(R.string.sorry_an_error_occurred))
            return
        }
        onOptionSelected(question, 0, 0, true)
        // A skip with skipped=true goes through the timeout path instead of advancing directly, so
        // onQuestionChanged and onTimeout both run.
        if (skipped) {
            onTimerFinished()
            return
        }
        moveToNextQuestion()
    }

    protected fun startTimer(duration: Long) {
        viewModelScope.launch {
            // Cancel current timer
            cancelTimer()

            // Start timer
            timer = object : CountDownTimer(duration, 1000) {
                override fun onFinish() {
                    // Clear the timer
                    timer = null
                    this@AbstractBattleQuizViewModel.onTimerFinished()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // toSeconds truncates, so 4,999 ms left shows as 4.
                    val secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    secondsLeft.value = secs
                }
            }.start()
        }
    }

    fun onTimerFinished() {
        onQuestionChanged()
        onTimeout()
        // Only emitted while a timer is still held; onFinish clears the timer before calling here,
        // so a natural timeout never emits a reset.
        timer?.let { resetTimerEvent.emit() }
    }


    /** The opponent's picture for the progress header (none by default). */
    open val opponentProfileUrl: String get() = ""

    /** Restarts the question timer at the default length of a question. */
    protected fun startTimer() = startTimer(DEFAULT_QUESTION_MILLIS)

    /** The questions go on: the next question's timer starts. */
    protected fun startQuestions() = startTimer()

    private companion object {
        /** A question's time when the server sends none. */
        const val DEFAULT_QUESTION_MILLIS = 30_000L
    }
}
