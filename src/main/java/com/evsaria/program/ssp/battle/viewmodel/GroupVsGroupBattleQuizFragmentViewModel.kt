/*
 * Runs a group-versus-group quiz battle over a socket. initializeFromArgs registers the socket
 * listeners and seeds the two sides, the questions and the timer from the initial status. Each
 * later status update rebuilds both groups, keeps the current selections and restarts the timer.
 * loadQuestions sends the end-battle request, pushes the answers and restarts the questions;
 * battleEnded and endRequestSent make it do nothing after the first call. An ended event for this
 * battle clears the state and navigates away.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.fragment.battleStatus
import com.evsaria.program.ssp.battle.model.socket.server.BattleGroup
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.request.BattleStatus
import app.battle.request.EndBattle
import app.battle.request.UpdateBattleRequest
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.battle.fragment.BattleFragmentDirections
import com.evsaria.program.ssp.battle.fragment.GroupVsGroupBattleQuizFragmentArgs
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.ssp.R
import org.koin.core.inject
import com.evsaria.program.ssp.repository.GameRepository

class GroupVsGroupBattleQuizFragmentViewModel: AbstractBattleQuizViewModel() {

    private val directions by lazy { BattleFragmentDirections.Companion }
    private val preferences: SharedPreferencesUtil by inject()

    private var battleEnded = false
    private var endRequestSent = false
    private val _selectedPlayerA = MutableLiveData<GroupBattlePlayer>()
    private val _selectedPlayerB = MutableLiveData<GroupBattlePlayer>()
    val selectedPlayerA: LiveData<GroupBattlePlayer> get() = _selectedPlayerA.nonNull()
    val selectedPlayerB: LiveData<GroupBattlePlayer> get() = _selectedPlayerB.nonNull()

    lateinit var dialogPositionGroupA: Point
    lateinit var dialogPositionGroupB: Point
    lateinit var battleGroupA: BattleGroup
        private set
    lateinit var battleGroupB: BattleGroup
        private set

    /**
     * Read from preferences on every access, so the comparisons below always use the stored id.
     */
    private val playerId get() = preferences.getPlayerId()

    /**
     * Side 1 becomes group A and side 2 becomes group B; if a side is absent from data, that
     * property keeps whatever it held before.
     */
    private fun assignGroups(data: GroupBattleStatusResponseData, inGame: Boolean = false) {
        data.groups.firstOrNull { it.side == 1 }?.let {
            battleGroupA = it.copy(players = markLocalPlayer(it))
        }

        data.groups.firstOrNull { it.side == 2 }?.let {
            battleGroupB = it.copy(players = markLocalPlayer(it))
        }

        when(inGame) {
            true -> {
                // Re-select the same players from the refreshed groups
                _selectedPlayerA.value = battleGroupA.players.firstOrNull { it.id == _selectedPlayerA.value?.id }
                _selectedPlayerB.value = battleGroupB.players.firstOrNull { it.id == _selectedPlayerB.value?.id }
            }
            false -> {
                // Select the local player in their own group and the first player of the other group
                battleGroupA.players.firstOrNull { it.id == playerId }?.let {
                    _selectedPlayerA.value = it
                    _selectedPlayerB.value = battleGroupB.players.first()
                } ?: battleGroupB.players.firstOrNull { it.id == playerId }?.let {
                    _selectedPlayerB.value = it
                    _selectedPlayerA.value = battleGroupA.players.first()
                }
            }
        }
    }

    // Shows the local player under the localized "you" label
    private fun markLocalPlayer(group: BattleGroup): MutableList<GroupBattlePlayer> {
        // The list is new, but it holds the same player objects, so the renamed player is also
        // renamed in the group passed in.
        return group.players.toMutableList().also { list ->
            list.forEachIndexed { index, player ->
                if (player.id == playerId) {
                    list[index].name = context.getString(R.string.you)
                }
            }
        }
    }

    public override fun loadQuestions() {
        // Either flag blocks this call, so between two initializeFromArgs calls the end request,
        // answer push and question restart happen at most once.
        if (battleEnded || endRequestSent) {
            return
        } else {
            endRequestSent = true
            battleSocketRepository.sendEndBattle(
                endBattle = EndBattle(
                    battleId = battleId,
                    gameId = GameRepository.SSP_GAME_ID,
                    roomId = roomId
                )
            )
        }
        onQuestionChanged()
        startQuestions()
    }

    private fun setUpSocketListeners() {
        battleSocketRepository.observeBattleStatus(viewModelScope) {
            assignGroups(it, inGame = true)
            // The duration is multiplied by 1000, so 30 becomes a 30000 ms timer.
            startTimer(it.timerDuration * 1000L)
        }

        battleSocketRepository.onGroupBattleEnded(viewModelScope) {
            // Events for other battles, repeated events and any status other than 4 are ignored.
            if (it.battleId == battleId && !battleEnded && it.status == 4) {
                battleEnded = true
                // The questions and selections are cleared before navigating, so observers of the
                // old battle get empty values instead of stale data.
                skipEvent.call()
                questions.value = listOf()
                _selectedPlayerA.value = GroupBattlePlayer()
                _selectedPlayerB.value = GroupBattlePlayer()
                navigate(directions.directionsFor(it), true)
            }
        }
    }

    override fun onQuestionChanged() {
        // Sends every answer collected so far, not only the latest one; after initializeFromArgs
        // the map is a linkedMapOf, so they keep insertion order.
        val updateBattle = UpdateBattleRequest(
            battleAnswerRequest = UpdateBattleRequest.AnswerRequest(
                battleId = battleId,
                answers = answers.values.toList()
            ),
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        )
        battleSocketRepository.sendUpdateBattle(updateBattle)
    }


    fun initializeFromArgs(args: GroupVsGroupBattleQuizFragmentArgs) {
        // Listeners are registered before the groups exist; an update arriving first would rebuild
        // them and try to re-select by the unset ids.
        setUpSocketListeners()

        val battleStatus = args.battleStatus
        assignGroups(battleStatus)
        battleId = battleStatus.battleId
        roomId = battleStatus.roomId
        questionCount = battleStatus.questions.size
        questions.value = battleStatus.questions
        startTimer(battleStatus.timerDuration * 1000L)

        // Resetting the flags lets the same ViewModel end a later battle.
        battleEnded = false
        endRequestSent = false
        questionIndex = 0
        this.answers = linkedMapOf()
    }


    /**
     * Membership uses equals on the players; a player in neither group changes nothing.
     */
    fun selectPlayer(player: GroupBattlePlayer) {
        when {
            battleGroupA.players.contains(player) -> {
                _selectedPlayerA.value = player
            }
            battleGroupB.players.contains(player) -> {
                _selectedPlayerB.value = player
            }
        }
    }

    /**
     * Both headings come from group B's selected player and fall back to an empty string when none
     * is selected.
     */
    override val battleTitle: String get() {
        return _selectedPlayerB.value?.name ?: ""
    }

    override val battleSubtitle: String get() {
        return _selectedPlayerB.value?.title ?: ""
    }

    /**
     * On timeout the client only asks the server for the current battle status.
     */
    override fun onTimeout() {
        battleSocketRepository.sendBattleStatus(BattleStatus(
            battleId = battleId,
            gameId = GameRepository.SSP_GAME_ID,
            roomId = roomId
        ))
    }

}
