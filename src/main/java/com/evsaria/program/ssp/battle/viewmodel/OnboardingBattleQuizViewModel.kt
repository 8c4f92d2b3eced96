package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Battle2
import app.model.BattleQuestionAnswer
import app.model.Question
import app.model.StartBattleResp
import app.model.UpdateBattleQuestionAnswerReq
import com.evsaria.core.model.Resource
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.model.Status
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.util.LogConfig
import kotlinx.coroutines.launch
import org.koin.core.get

/**
 * Holds one battle's quiz state: answers keyed by question id, plus the start, submit and status
 * results the screen observes.
 */
class OnboardingBattleQuizViewModel : BaseViewModel() {
    private val repository: BattleRepository by lazy(LazyThreadSafetyMode.NONE) { get() }

    var battleId: String = ""
    var battleStarted: Boolean = false
    var questions = listOf<Question>()
    /**
     * Keyed by question id, so answering the same question twice keeps only the later answer while
     * insertion order is preserved.
     */
    private var answers = LinkedHashMap<Long, BattleQuestionAnswer>()
    private val startLiveData = MutableLiveData<Resource<StartBattleResp>>()
    val startLiveDataValue get() = startLiveData

    private val submitLiveData = MutableLiveData<Resource<Battle2>>()
    val submitLiveDataValue get() = submitLiveData

    private val statusLiveData = SingleLiveEvent<Resource<Battle2>>()
    val statusLiveDataValue get() = statusLiveData

    private var canAnswer = true

    /**
     * Stores the user's answer for [question]; a non-skipped answer fires the finish event
     * and stops the battle from being cancelled.
     * */
    fun addUserAnswer(question: Question, answerId: Long?, duration: Int, skipped: Boolean = false) {
        if (!skipped) {
            finishEvent.emit()
            // Once a real answer is given, cancelBattle returns false for the rest of this
            // ViewModel's life, since nothing sets this back to true.
            canAnswer = false
        }
        DebugLog.logInfo(LogConfig.logTag, "addUserAnswer answerId-$answerId correctAnswerId-${question.correctAnswerId}")
        answers[question.id] = BattleQuestionAnswer(answerId, question.id, duration, skipped)
    }

    fun endBattle() {
        launchSafely("endBattle", showLoading = false, reportError = false) {
            repository.endBattle(battleId)
        }
    }

    /**
     * Returns whether cancelling was allowed: pending requests are dropped only while no
     * non-skipped answer has been recorded.
     */
    fun cancelBattle(): Boolean {
        if (canAnswer) {
            cancelPendingRequests()
            return true
        }
        return false
    }

    fun getBattleStatus(refresh: Boolean) {
        if (refresh) {
            // Loading is shown only on a refresh; otherwise observers keep the last status until
            // the new one arrives.
            statusLiveData.value = Resource.loading(null)
        }
        viewModelScope.launch {
            statusLiveData.value = repository.getBattleStatus(battleId)
        }
    }

    val finishEvent = RefreshTrigger()
    val getFinishEvent get() = finishEvent.asSingleEventLiveData()

    fun startBattle() {
        startLiveData.value = Resource.loading(null)
        viewModelScope.launch {
            startLiveData.value = repository.startBattle(battleId)
        }
    }

    fun submitBattleQuizAnswers(refresh: Boolean) {
        DebugLog.logVerbose(LogConfig.logTag, "submitBattleQuizAnswers size ${answers.size} answers ${answers.values.toList()}")
        val sent = answers
        val request = UpdateBattleQuestionAnswerReq(sent.values.toList(), battleId)
        // The buffer is reset before the request is sent, so answers added while it is in flight
        // go into the next submission; a failed one puts its answers back unless answered again.
        answers = LinkedHashMap()
        if (refresh) {
            submitLiveData.value = Resource.loading(null)
        }
        viewModelScope.launch {
            val result = repository.updateBattleQuestionAnswers(battleId, request)
            if (result.status == Status.ERROR) sent.forEach { (id, answer) -> answers.putIfAbsent(id, answer) }
            submitLiveData.value = result
        }
    }

    /** The player chose [answerId] for [question] after [duration] seconds. */
    fun answerQuestion(question: Question, answerId: Long, duration: Int) = addUserAnswer(question, answerId, duration)

    /** [addUserAnswer] under the name the quiz screen calls; a null [answerId] with [skipped] is a skip. */
    fun recordAnswer(question: Question, answerId: Long?, duration: Int, skipped: Boolean) =
        addUserAnswer(question, answerId, duration, skipped)

    /** Whether the result of this battle was already announced (badges shown once a battle). */
    @set:JvmName("markBattleStarted")
    var isBattleStarted: Boolean
        get() = battleStarted
        set(value) {
            battleStarted = value
        }
}
