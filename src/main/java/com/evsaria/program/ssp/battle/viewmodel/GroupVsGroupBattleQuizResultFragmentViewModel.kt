/*
 * Feeds the group-versus-group battle result screen. Battle data arrives first from the navigation
 * arguments, then from any battle-ended socket event for the same battle. Each time, it is split
 * into the groups numbered 1 and 2. From those groups the view model publishes group sizes, the
 * current user's group label with its winner flag, a chosen player with that player's group name,
 * and the topic and subject. The last handled response is kept and read by the navigation methods
 * for review, rematch room, result details and a new quiz, so loadArgs must run before any of
 * them.
 */
package com.evsaria.program.ssp.battle.viewmodel

import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.program.ssp.battle.model.socket.server.BattleGroup
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.GroupBattleNavDirections
import com.evsaria.program.ssp.battle.fragment.GroupVsGroupBattleQuizResultFragmentArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class GroupVsGroupBattleQuizResultFragmentViewModel : BaseViewModel() {

    private val battleSocketRepository: BattleSocketRepository by inject()
    private val directions by lazy { GroupBattleNavDirections.Factory }
    private val userSession: AppPreferences by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Read on every access rather than cached, so each lookup uses the id stored in preferences at
     * that moment.
     */
    private val getCurrentUserId get() = userSession.getCurrentUserId()

    /**
     * First is the localized group name, second is whether that group won.
     */
    val groupLabel = MutableLiveData<Pair<String, Boolean>>()
    val groupASize = MutableLiveData<Int>()
    val groupBSize = MutableLiveData<Int>()
    val mvpAndGroup = MutableLiveData<Pair<GroupBattlePlayer, String>>()
    val topic = MutableLiveData<String>()
    val subject = MutableLiveData<String>()

    val getGroupASize: LiveData<Int> get() = groupASize.asLiveData()
    val getGroupBSize: LiveData<Int> get() = groupBSize.asLiveData()
    val getMvpAndGroup: LiveData<Pair<GroupBattlePlayer, String>> get() = mvpAndGroup.asLiveData()
    val getSubject: LiveData<String> get() = subject.asLiveData()
    val getTopic: LiveData<String> get() = topic.asLiveData()
    val getGroupLabel: LiveData<Pair<String, Boolean>> get() = groupLabel.asLiveData()

    /**
     * Set on every handled response, even one later rejected for a missing group, so navigation
     * always uses the most recent battle id and room id.
     */
    private lateinit var battleResponse: GroupBattleStatusResponseData
    private lateinit var battleGroupA: BattleGroup
    private lateinit var battleGroupB: BattleGroup

    fun loadArgs(args: GroupVsGroupBattleQuizResultFragmentArgs) {
        // Must precede the listener setup, because the listener's filter reads battleResponse,
        // which is only initialized here.
        handleBattleStatus(args.battleData)
        setUpSocketListeners()
    }

    fun goBack() {
        navigateBack()
    }

    private fun setUpSocketListeners() {
        // Events for other battles are ignored; a matching event re-runs the whole update and
        // replaces all published values.
        battleSocketRepository.onGroupBattleEnded(
            scope = viewModelScope,
            block = { if (it.battleId == battleResponse.battleId) handleBattleStatus(it) }
        )
    }

    private fun handleBattleStatus(data: GroupBattleStatusResponseData) {
        battleResponse = data

        with(data) {

            // Groups are found by their number, not by list position; if group 1 or 2 is missing,
            // an error is shown and nothing below is published, so earlier values stay in place.
            battleGroupA =
                groups.find { it.number == 1 } ?: run {
                    showError()
                    return
                }

            battleGroupB =
                groups.find { it.number == 2 } ?: run {
                    showError()
                    return
                }

            groupASize.value = battleGroupA.size
            groupBSize.value = battleGroupB.size

            // The label and the chosen player are computed independently; an error in the label
            // step does not stop pickMvp or the topic and subject updates.
            showOwnGroupLabel()

            pickMvp()

            // Qualified with the view model because inside with(data) the bare names topic and
            // subject resolve to the response's own properties.
            this@GroupVsGroupBattleQuizResultFragmentViewModel.topic.value = data.topic
            this@GroupVsGroupBattleQuizResultFragmentViewModel.subject.value = data.subject
        }
    }

    private fun showOwnGroupLabel() {

        // Group A is checked first, so a user id present in both groups gets the group A label.
        battleGroupA.players.find { it.id == getCurrentUserId }?.let {
            groupLabel.value = Pair(
                context.getString(com.evsaria.ssp.R.string.group_a),
                battleGroupA.isWinner
            )
            return
        }

        // A user in neither group gets an error and hidden loading, and groupLabel keeps its
        // previous value.
        battleGroupB.players.find { it.id == getCurrentUserId } ?: run {
            showError()
            hideLoading()
            return
        }

        groupLabel.value = Pair(
            context.getString(com.evsaria.ssp.R.string.group_b),
            battleGroupB.isWinner
        )
    }

    private fun pickMvp() {
        // Players of both groups are pooled; minByOrNull returns null only when both lists are
        // empty, which is reported as an error. On equal scores the first in the pooled list is
        // taken, so group A players come first.
        val mvp = (battleGroupA.players + battleGroupB.players).minByOrNull { it.score }
            ?: run {
                showError()
                return
            }

        // contains compares by equality, so a player equal to one in group A is labelled group A.
        val group = if (battleGroupA.players.contains(mvp)) {
            context.getString(com.evsaria.ssp.R.string.group_a)
        } else {
            context.getString(com.evsaria.ssp.R.string.group_b)
        }

        mvpAndGroup.value = Pair(mvp, group)
    }

    fun openBattleReview() {
        trackEvent(firebaseAnalytics = firebaseAnalytics,
                   userSession = userSession,
                   eventName = "ssp_battle_review")
        navigate(
            direction = directions.groupBattleReviewAction(
                battleId = battleResponse.battleId,
                fromQuiz = true
            )
        )
    }

    /**
     * popTop set to true takes this result screen off the back stack, unlike the other navigation
     * methods here.
     */
    fun openBattleQuiz(quizId: Int) {
        navigate(
            direction = directions.groupBattleWaitingRoomAction(
                battleType = BattleType.groupType(),
                topicId = quizId
            ),
            popTop = true
        )
    }

    /**
     * Uses the room id from the last handled response.
     */
    fun openRoom() {
        navigate(
            direction = directions.groupBattleRematchAction(
                battleId = battleResponse.battleId,
                battleType = BattleType.groupType(),
                roomId = battleResponse.roomId
            )
        )
    }

    fun openResultDetails() {
        // Passes the whole response object, not just its battle id.
        navigate(direction = directions.quizResultDetailsAction(battleResponse))
    }
}
