/*
 * Runs a group quiz battle from its navigation arguments and the battle socket. The player list is
 * split into the current user's own entry and everyone else, plus a selected player whose title,
 * subtitle and image feed the battle header. Socket callbacks ignore events for other battle ids.
 * Status updates refresh the players and restart the timer. Progress status 4 clears the quiz and
 * navigates away. Timeouts, question changes and the single end request each send their own socket
 * message built from battleId and roomId.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.battle.fragment.GroupBattleQuizFragmentArgs
import com.evsaria.program.ssp.battle.fragment.GroupBattleQuizFragmentDirections
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import org.koin.core.inject
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import app.battle.request.BattleStatus
import app.battle.request.EndBattle
import app.battle.request.UpdateBattleRequest
import com.evsaria.program.ssp.repository.GameRepository

class GroupBattleQuizFragmentViewModel : AbstractBattleQuizViewModel() {

    private val directions by lazy { GroupBattleQuizFragmentDirections }

    private val sharedPreferences by inject<SharedPreferencesUtil>()

    /**
     * This is read from preferences on every access, so the player split uses whatever user id is
     * stored at that moment.
     */
    private val currentUserId: String
        get() = sharedPreferences.userId

    private val opponent = MutableLiveData<GroupBattlePlayer>()
    val opponentLiveData: LiveData<GroupBattlePlayer> get() = opponent.asLiveData()

    private val players = MutableLiveData<List<GroupBattlePlayer>>()
    val playersLiveData: LiveData<List<GroupBattlePlayer>> get() = players.asLiveData()

    /**
     * The title, subtitle and image getters read wrappedValue directly, so they see the latest
     * selection even when no observer is attached.
     */
    private val selectedOpponent = WrappedLiveData<GroupBattlePlayer>()
    val selectedOpponentLiveData: LiveData<GroupBattlePlayer> get() = selectedOpponent.asSingleEventLiveData().nonNull()

    /**
     * This is set by the status 4 handler, checked by loadQuestions, and reset by initialize.
     */
    private var isStarted = false

    private var isEnded = false

    fun initialize(args: GroupBattleQuizFragmentArgs) {
        setUpSocketListeners()
        val battle = args.battleData
        updatePlayers(battle)
        setUpSocketListeners()
        // The socket callbacks compare incoming ids against battleId when they run, so they match
        // this battle only from this assignment onward.
        battleId = battle.battleId
        roomId = battle.roomId
        questionCount = battle.questions.size
        questions.postValue(battle.questions)
        // The duration is in seconds and becomes milliseconds here, so 30 becomes 30000.
        startTimer(battle.timerDuration * 1000L)
        isStarted = false
        isEnded = false
        questionIndex = 0
        answers = LinkedHashMap()
    }

    /**
     * The entry whose userId matches the current user goes to opponent, and everyone else goes to
     * players. With keepSelectedOpponent false, an empty player list clears the selection.
     */
    private fun updatePlayers(data: GroupBattleStatusResponseData, keepSelectedOpponent: Boolean = false) {
        val opponentCandidate = data.players.find { it.userId == currentUserId }
        opponentCandidate?.let { opponent.postValue(it) }

        val playersNew = data.players.filter { it.userId != currentUserId }
        players.postValue(playersNew)

        if (keepSelectedOpponent) {
            // With keepSelectedOpponent true, the selection stays as it is when nothing is
            // selected or the selected user is missing from the new list. When the user is
            // present, the fresh entry with the same userId replaces the old one.
            val currentOpponent = selectedOpponent.wrappedValue ?: return
            val foundOpponent = playersNew.find { it.userId == currentOpponent.userId } ?: return
            selectedOpponent.wrappedValue = foundOpponent
        } else {
            // An empty list gives null here, which clears the selection.
            selectedOpponent.wrappedValue = playersNew.firstOrNull()
        }
    }

    private fun setUpSocketListeners() {
        battleSocketRepository.observeBattleStatus(viewModelScope) { battle ->
            if (battle.battleId != battleId) return@observeBattleStatus
            updatePlayers(battle, true)
            // Every matching status update restarts the countdown with the server's duration.
            startTimer(battle.timerDuration * 1000L)
        }

        battleSocketRepository.observeBattleInProgress(viewModelScope) { progress ->
            if (progress.battleId != battleId) return@observeBattleInProgress
            when (progress.status) {
                4 -> {
                    // The isStarted guard ensures that repeated status 4 events navigate only once
                    // per battle.
                    if (isStarted) return@observeBattleInProgress
                    isStarted = true
                    skipEvent.call()
                    // The questions are cleared, and the own entry and the selection are reset to
                    // blank players, before navigating with the progress payload.
                    questions.postValue(emptyList())
                    opponent.postValue(GroupBattlePlayer())
                    selectedOpponent.wrappedValue = GroupBattlePlayer()
                    navigateTo(directions.captains(progress), true)
                }
            }
        }
    }

    override fun loadQuestions() {
        // Runs at most once per battle and not after the status 4 handler has run; it keeps its own
        // flag so that handler can still navigate afterwards.
        if (isStarted || isEnded) return
        isEnded = true

        val params = EndBattle(
            battleId,
            1,
            roomId
        )
        // The isEnded flag was set before this request, so a second call returns early and sends
        // no second end message.
        battleSocketRepository.endBattle(params)

        onQuestionChanged()
        startTimer()
    }

    fun selectOpponent(opponent: GroupBattlePlayer) {
        selectedOpponent.wrappedValue = opponent
    }

    override fun onTimeout() {
        val params = BattleStatus(
            battleId,
            1,
            roomId
        )
        // The timeout is reported with the same battleId and roomId pair used by the end request.
        battleSocketRepository.onBattleTimeout(params)
    }

    override fun onQuestionChanged() {
        val params = UpdateBattleRequest(
            battleAnswerRequest = UpdateBattleRequest.AnswerRequest(
                answers = answers.values.toList(),
                battleId = battleId
            ),
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        )
        battleSocketRepository.updateBattle(params)
    }

    override val battleTitle: String
        get() = selectedOpponent.wrappedValue?.title ?: ""
    override val battleSubtitle: String
        get() = selectedOpponent.wrappedValue?.subtitle ?: ""

    override val opponentProfileUrl: String get() = selectedOpponent.wrappedValue?.imageUrl.orEmpty()
}
