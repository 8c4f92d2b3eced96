/*
 * Runs a one-opponent quiz battle over the battle socket. startBattle stores the navigation args,
 * registers the socket listeners, seeds the battle state and starts the timer. Updates for this
 * battle are passed on as single-event LiveData and restart the timer, while status 4 clears the
 * questions and navigates to the result screen. Answers go out on each question change, and
 * loadQuestions sends the end request followed by the answers. startBattle must run before any
 * args-backed property is read.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.fragment.response
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.battle.fragment.BattleQuizDirections
import com.evsaria.program.ssp.battle.fragment.BattleQuizFragmentArgs
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import app.battle.request.BattleStatus
import app.battle.request.EndBattle
import app.battle.request.UpdateBattleRequest
import kotlin.properties.Delegates
import com.evsaria.program.ssp.repository.GameRepository

class SingleBattleQuizFragmentViewModel : AbstractBattleQuizViewModel() {

    /**
     * Assigned only in startBattle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: BattleQuizFragmentArgs

    private val directions: BattleQuizDirections.Companion by lazy {
        BattleQuizDirections.Companion
    }

    private val battleUpdatedLiveData = WrappedLiveData<BattleUpdatedResponse>()

    /**
     * Delegates.notNull makes any read before startBattle assigns it throw IllegalStateException.
     */
    private var battleEnded: Boolean by Delegates.notNull()

    private var endRequestSent = false

    private fun setupSocketListeners() {
        battleSocketRepository.onBattleUpdated(viewModelScope) { response ->
            if (response.battleId != battleId) return@onBattleUpdated

            // Exposed through battleUpdatedData as single-event LiveData, so an observer gets each
            // update once rather than on every resubscribe.
            battleUpdatedLiveData.setWrappedValue(response)
            // timerDuration is multiplied into milliseconds, so 15 becomes 15000.
            startTimer(response.timerDuration * 1000L)
        }
        battleSocketRepository.onStatusChanged(viewModelScope) { response ->
            // Only status 4 of this battle ends it, and only once
            if (response.battleId != battleId || battleEnded || response.status != 4) {
                return@onStatusChanged
            }

            battleEnded = true
            skipEvent.call()
            questions.value = emptyList()

            val action = directions.toBattleResult(
                args.battleType,
                args.topicId,
                roomId,
                response
            )

            navigate(action, true)
        }
    }

    override fun onQuestionChanged() {
        // Carries the whole answers map in its iteration order, not just the latest answer, so
        // each update repeats every answer given so far.
        val updateBattle = UpdateBattleRequest(
            battleAnswerRequest = UpdateBattleRequest.AnswerRequest(
                answers = answers.values.toList(),
                battleId = battleId
            ),
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        )

        battleSocketRepository.updateBattle(updateBattle)
    }

    val battleUpdatedData: LiveData<BattleUpdatedResponse>
        get() = battleUpdatedLiveData.asSingleEventLiveData()

    fun startBattle(args: BattleQuizFragmentArgs) {
        this.args = args
        val response = args.response

        setupSocketListeners()
        // Resets every per-battle field, including both end flags, so a reused view model starts
        // from question 0 with no answers.
        battleId = response.battleId
        roomId = response.roomId
        questionCount = response.questions.size
        questions.value = response.questions
        startTimer(response.timerDuration * 1000L)
        questionIndex = 0
        answers = mutableMapOf()
        endRequestSent = false
        battleEnded = false
    }

    override fun loadQuestions() {
        // Checks the status listener's flag and its own, so the end request goes out at most once and
        // never after status 4 has already ended the battle.
        if (battleEnded || endRequestSent) return
        endRequestSent = true

        val endBattle = EndBattle(
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        )

        battleSocketRepository.endBattle(endBattle)
        // Runs after the end request so the server also gets the final answer set before moving
        // on.
        onQuestionChanged()

        moveToNextQuestion()
    }

    override val battleTitle: String get() = args.response.opponent.name

    override val battleSubtitle: String get() = args.response.opponent.nickname

    /**
     * Only reports a status and sets neither flag, so the battle still ends through status 4 or
     * loadQuestions.
     */
    override fun onTimeout() {
        val timeoutData = BattleStatus(
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        )

        battleSocketRepository.sendBattleStatus(timeoutData)
    }

    override val opponentProfileUrl: String get() = args.response.opponent.profileUrl
}
