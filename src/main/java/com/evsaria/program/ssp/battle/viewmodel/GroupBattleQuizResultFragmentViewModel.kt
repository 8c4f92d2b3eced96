/*
 * Drives the group battle result screen: it stores the battle status from the screen arguments and
 * publishes the current user's place, result message, topic, subject and the players ordered by
 * place through LiveData. Later battle-ended events from the socket repository rerun the same
 * display path. The continue action first drains queued badge dialogs, one per call, and then
 * navigates to a rematch. Initialize must run before review or continue, because both read the
 * stored battle response.
 */
package com.evsaria.program.ssp.battle.viewmodel

import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.ordinalSuffix
import com.evsaria.program.ssp.battle.fragment.BattleNavDirections
import com.evsaria.program.ssp.battle.fragment.GroupBattleQuizResultFragmentArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.programs.dto.Badge
import com.evsaria.ssp.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject
import java.util.LinkedList

class GroupBattleQuizResultFragmentViewModel : BaseViewModel() {

    private val battleRepository: BattleSocketRepository by inject()
    private val directions by lazy { BattleNavDirections.Factory }
    private val userSession: AppPreferences by inject()
    private val analytics: FirebaseAnalytics by inject()

    private val _players = MutableLiveData<List<GroupBattlePlayer>>()
    private val _topic = MutableLiveData<String>()
    private val _subject = MutableLiveData<String>()
    private val _resultMessage = MutableLiveData<String>()
    private val _placeStatus = MutableLiveData<String>()
    private val _isWinner = MutableLiveData<Boolean>()
    private val _badgeEvent = WrappedLiveData<Badge>()

    /**
     * Read from preferences on each access, so every showResults pass matches players against the
     * current stored user id.
     */
    private val currentUserId get() = userSession.userId
    val players: LiveData<List<GroupBattlePlayer>> get() = _players.asLiveData()
    val resultMessage: LiveData<String> get() = _resultMessage.asLiveData()
    val isWinner: LiveData<Boolean> get() = _isWinner.asLiveData()
    val newBadge: LiveData<Badge> get() = _badgeEvent.asSingleEventLiveData()
    val placeStatus: LiveData<String> get() = _placeStatus.asLiveData()
    val topic: LiveData<String> get() = _topic.asLiveData()
    val subject: LiveData<String> get() = _subject.asLiveData()

    /**
     * Assigned first thing in showResults, even when the user is later not found, so review and
     * rematch always use the most recent battle.
     */
    private lateinit var battleResponse: GroupBattleStatusResponseData

    /**
     * Guards showNewBadges so that repeated socket results do not queue the same badges again.
     */
    private var badgesShown = false

    /**
     * Each entry emits one badge when invoked; add appends at the tail and pop takes the head, so
     * badges appear in the order they arrived.
     */
    private val pendingBadgeDialogs: LinkedList<() -> Unit> = LinkedList()

    fun initialize(args: GroupBattleQuizResultFragmentArgs) {
        showResults(args.battleData)
        observeSocketUpdates()
    }

    fun onContinue() {
        //If there are new badges to show dialog for, start with them
        if (pendingBadgeDialogs.isNotEmpty()) {
            showLoading()
            val badgeMethod = pendingBadgeDialogs.pop()
            badgeMethod.invoke()
            hideLoading()
        } else {
            // Reached only when the queue is empty; for example, with two new badges the first two
            // presses show the badges and the third starts the rematch.
            requestNextBattle()
        }
    }

    fun onExit() {
        exit()
    }

    fun onReviewClicked() {
        trackEvent(analytics, userSession, "ssp_battle_review")
        navigate(directions.battleReviewAction(battleResponse.battleId, true))
    }

    fun startNewBattle(userId: Int) {
        navigateTo(
            directions.groupBattleWaitingRoomAction(
                battleType = BattleType.group(),
                topicId = userId
            ),
            true
        )
    }

    private fun showResults(data: GroupBattleStatusResponseData) {
        battleResponse = data

        //Show current user's result
        val player = data.players.find { it.id == currentUserId }

        // Returning here skips every other update, including badge queuing, so badgesShown stays
        // false and a later ended event can still queue them.
        if (player == null) {
            showError(getString(com.evsaria.R.string.sorry_an_error_occurred))
            return
        }

        // Any player whose place is 1 counts as a winner, so tied first places each get the
        // congratulation message.
        _isWinner.value = player.place == 1

        _placeStatus.value = context.getString(
            R.string.you_came,
            player.place.ordinalSuffix()
        )

        _resultMessage.value = if (player.place == 1) {
            context.getString(R.string.congratulations_exclamation)
        } else {
            context.getString(R.string.sorry_you_tried)
        }

        // sortedWith is stable, so players sharing a place keep the order the server sent them in.
        _players.value = data.players.sortedWith(PlayerRankComparator())

        _subject.value = data.subject
        _topic.value = data.topic

        showNewBadges(data)
    }

    /**
     * Queue a dialog for each new badge, only the first time results are shown
     */
    private fun showNewBadges(body: GroupBattleStatusResponseData) {
        if (badgesShown) return
        // A null badge list queues nothing, but badgesShown is still set below, so badges arriving
        // in a later event are ignored.
        body.newBadge?.forEach { badge ->
            pendingBadgeDialogs.add { _badgeEvent.setWrappedValue(badge) }
        }
        badgesShown = true
    }

    private fun observeSocketUpdates() {
        // Every ended event replaces all of the displayed data and the stored battle response.
        battleRepository.onGroupBattleEnded(viewModelScope) { showResults(it) }
    }

    private fun requestNextBattle() = navigate(
        directions.battleRematchAction(battleResponse.battleId, BattleType.group(), battleResponse.roomId)
    )

    /**
     * Sorts ascending by place; for example, places 3, 1, 2 come out as 1, 2, 3.
     */
    private class PlayerRankComparator : Comparator<GroupBattlePlayer> {
        override fun compare(first: GroupBattlePlayer, second: GroupBattlePlayer): Int {
            return compareValues(first.place, second.place)
        }
    }

    /** [initialize] under the name the result screen calls. */
    fun setup(args: GroupBattleQuizResultFragmentArgs) = initialize(args)
}
