/*
 * Runs the client side of a battle quiz: it starts a battle, sends the player's answers, checks
 * the battle status and loads the result for review. Each request is wrapped in addDisposable, may
 * post a loading state to its own LiveData, and then passes the Retrofit Response to a handler
 * that posts either the data or a parsed API error, while a separate handler posts network
 * failures. programId and battleId are read each time a request is made, so callers set them
 * first. Answers build up through addUserAnswer and are flushed by submitBattleQuizAnswers, which
 * hands the current map to the request and puts its entries back if the request fails.
 */
package com.evsaria.programs.ssp.battle.viewmodel

import battle.*
import schedulers.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import api.DataUIModel
import battle.BattleQuizAnswer
import battle.BattleQuizResponse
import battle.StartBattleQuizReq
import battle.UpdateBattleQuizAnswerReq
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.dto.TestResult
import com.evsaria.repository.repo.BattleRepository
import com.evsaria.util.Log
import com.evsaria.util.kotlinutils.BaseViewModel2
import com.evsaria.util.kotlinutils.getErrorFromErrorBody
import com.evsaria.util.kotlinutils.processNetworkError
import network.BaseResponse
import retrofit2.Response

class BattleQuizViewModel constructor(
        private val battleRepository: BattleRepository, private val provider: SchedulerProvider
) : BaseViewModel2() {

    /**
     * A loading state is posted here only when getBattleQuizStatus is called with showProgress set
     * to true.
     */
    val battleQuizStatusLiveData = MutableLiveData<DataUIModel<BattleQuizResponse>>()
    val battleQuizResponseLiveData = MutableLiveData<DataUIModel<BattleQuizResponse>>()
    val startBattleQuizResponseLiveData = MutableLiveData<DataUIModel<BattleQuizResponse>>()
    val battleQuizReviewLiveData = MutableLiveData<DataUIModel<TestResult>>()

    /**
     * Used as a path value in every request and also in the start and update request bodies.
     */
    var battleId: String = ""
    var questionIndex = 0
    var programId = 0
    var answerCount = 0
    var currentQuestion: TestQuestion? = null
    // Answers keyed by question id; replaced with an empty map after each submission
    private var answers: MutableMap<Long, BattleQuizAnswer> = mutableMapOf()
    var questions: List<TestQuestion> = emptyList()
    var reviewQuestions: List<TestQuestion> = emptyList()

    /**
     * Posts a loading state, then sends the start request; handleStartResponse or handleStartError
     * delivers the outcome to startBattleQuizResponseLiveData.
     */
    fun startBattleQuiz() {
        addDisposable {
            Log.logVerbose("com.example.log", "startBattleQuiz $battleId")
            startBattleQuizResponseLiveData.postValue(DataUIModel(isLoading = true))
            val req = StartBattleQuizReq(battleId)
            battleRepository.startBattleQuiz(programId, battleId, req).subscribe(::handleStartResponse, ::handleStartError)
        }
    }

    private fun handleStartResponse(response: Response<BaseResponse<BattleQuizResponse>>) {
        // Loading is cleared first, so a successful response whose body has no data still ends the
        // loading state, with nothing else posted.
        startBattleQuizResponseLiveData.postValue(DataUIModel(isLoading = false))
        if (response.isSuccessful) {
            response.body()?.data?.let {
                // The code here is the HTTP status code. The submit handler uses the code from the
                // response body instead.
                startBattleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, code = response.code(), data = response.body()?.data!!))
            }
        } else {
            response.errorBody()?.let {
                // When the error body cannot be parsed, the posted code falls back to 400 and the
                // error message is null.
                val apiError = getErrorFromErrorBody(response.errorBody()?.string())
                startBattleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, code = apiError?.code
                        ?: 400, error = apiError?.message))
            }
        }
    }

    private fun handleStartError(t: Throwable) {
        startBattleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, error = processNetworkError(t)))
        Log.e("com.example.log", t.message, t)
    }

    fun submitBattleQuizAnswers(showProgress: Boolean) {
        Log.logVerbose("com.example.log", "submitBattleQuizAnswers size ${answers.size} answers ${answers.values.toList()}")
        // Keeps a reference to the map being sent so that its entries can be restored if the
        // request fails.
        val sent = answers
        val req = UpdateBattleQuizAnswerReq(sent.values.toList(), battleId)
        // The request is built before the map is swapped, so it keeps the answers collected so
        // far; answers added while this call is in flight go into the new map and are sent with
        // the next submission. If this one fails, its answers are put back into the map unless
        // the same question was answered again meanwhile.
        answers = mutableMapOf()
        addDisposable {
            if (showProgress) {
                // When showProgress is false, observers get only the final result, with no loading
                // state first.
                battleQuizResponseLiveData.postValue(DataUIModel(isLoading = true))
            }
            // Observed on the main thread, where addUserAnswer writes the map that a failure restores.
            battleRepository.updateBattleQuizAnswer(programId, battleId, req).observeOn(provider.ui()).subscribe({ response ->
                if (!response.isSuccessful) restoreAnswers(sent)
                // Runs after any restore, so the answers are back in the map before observers see
                // the error.
                handleSubmitResponse(response)
            }, { t ->
                restoreAnswers(sent)
                handleSubmitError(t)
            })
        }
    }

    private fun handleSubmitResponse(response: Response<BaseResponse<BattleQuizResponse>>) {
        if (response.isSuccessful) {
            val data = response.body()?.data
            // Uses the HTTP status message, or an empty string when there is none.
            val message = response.message() ?: ""
            battleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, data = data,
                    code = response.body()?.code!!, message = message))
        } else {
            response.errorBody()?.let {
                val apiError = getErrorFromErrorBody(response.errorBody()?.string())
                battleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, code = apiError?.code
                        ?: 400, error = apiError?.message))
            }
        }
    }

    private fun handleSubmitError(t: Throwable) {
        battleQuizResponseLiveData.postValue(DataUIModel(isLoading = false, error = processNetworkError(t)))
        Log.e("com.example.log", t.message, t)
    }

    /**
     * Existing entries take priority. For example, if sent is {1:a, 2:b} and question 2 was
     * answered again as c, the map {2:c} becomes {1:a, 2:c}.
     */
    private fun restoreAnswers(sent: Map<Long, BattleQuizAnswer>) {
        sent.forEach { (id, answer) ->
            if (!answers.containsKey(id)) answers[id] = answer
        }
    }

    /**
     * Answers are keyed by question id, so answering the same question twice before a submit keeps
     * only the latest answer. The last field is always false here.
     */
    fun addUserAnswer(question: TestQuestion, answerId: Long, duration: Int) {
        val id = question.id
        answers[id] = BattleQuizAnswer(answerId, question.id, duration, false)
        Log.logInfo("com.example.log", "addUserAnswer answerId-${answerId} correctAnswerId-${question.correctAnswerId}")
    }

    fun getBattleQuizResult() {
        addDisposable {
            // Cleared before the request, so a failed request leaves no questions from an earlier
            // battle.
            reviewQuestions = emptyList()
            battleQuizReviewLiveData.postValue(DataUIModel(isLoading = true))
            battleRepository.getBattleQuizResult(programId, battleId).subscribe(::handleResultResponse, ::handleResultError)
        }
    }

    private fun handleResultResponse(response: Response<BaseResponse<TestResult>>) {
        if (response.isSuccessful) {
            // A null questions list becomes empty. A body with no data leaves the list that was
            // just cleared.
            response.body()?.data?.let { reviewQuestions = it.questions ?: emptyList() }
            // The TestResult itself is not posted. Observers read reviewQuestions after this
            // signal.
            battleQuizReviewLiveData.postValue(DataUIModel(isLoading = false, code = response.body()?.code!!))
        } else {
            response.errorBody()?.let {
                val apiError = getErrorFromErrorBody(response.errorBody()?.string())
                battleQuizReviewLiveData.postValue(DataUIModel(isLoading = false, code = apiError?.code
                        ?: 400, error = apiError?.message))
            }
        }
    }

    private fun handleResultError(t: Throwable) {
        battleQuizReviewLiveData.postValue(DataUIModel(isLoading = false, error = processNetworkError(t)))
        Log.e("com.example.log", t.message, t)
    }

    /**
     * Can be called again to refresh the status. Pass false for showProgress to avoid showing a
     * loading state on each call.
     */
    fun getBattleQuizStatus(showProgress: Boolean) {
        addDisposable {
            Log.logVerbose("com.example.log", "get battle quiz status $battleId")
            if (showProgress) {
                battleQuizStatusLiveData.postValue(DataUIModel(isLoading = true))
            }
            battleRepository.getBattleQuizStatus(programId, battleId).subscribe(::handleStatusResponse, ::handleStatusError)
        }
    }

    private fun handleStatusResponse(response: Response<BaseResponse<BattleQuizResponse>>) {
        // As in the start handler, loading is cleared before any data or error, so a body with no
        // data leaves only this state.
        battleQuizStatusLiveData.postValue(DataUIModel(isLoading = false))
        if (response.isSuccessful) {
            response.body()?.data?.let {
                battleQuizStatusLiveData.postValue(DataUIModel(isLoading = false, code = response.code(), data = response.body()?.data!!))
            }
        } else {
            response.errorBody()?.let {
                val apiError = getErrorFromErrorBody(response.errorBody()?.string())
                battleQuizStatusLiveData.postValue(DataUIModel(isLoading = false, code = apiError?.code
                        ?: 400, error = apiError?.message))
            }
        }
    }

    private fun handleStatusError(t: Throwable) {
        battleQuizStatusLiveData.postValue(DataUIModel(isLoading = false, error = processNetworkError(t)))
        Log.e("com.example.log", t.message, t)
    }
}
