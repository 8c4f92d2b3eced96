/*
 * Backs the battle mode screen: it lists four battle types, loads the user's recent battles once
 * setArgs supplies the topic arguments, and turns a chosen type or history entry into a navigation
 * action. onTypeSelected remembers the chosen type and logs its name before navigating, so
 * onRetrySelected can later open the group-vs-group waiting room with that type. Most routes carry
 * the topic id from args.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import android.os.Bundle
import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleSelectModeDirections
import com.evsaria.program.ssp.battle.fragment.SelectModeArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.BattleType.Type.GROUP
import com.evsaria.program.ssp.battle.model.BattleType.Type.GROUP_VS_GROUP
import com.evsaria.program.ssp.battle.model.BattleType.Type.RANDOM
import com.evsaria.program.ssp.battle.model.BattleType.Type.SINGLE
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject
import com.evsaria.program.ssp.battle.model.BattleHistoryItem
import com.evsaria.program.ssp.battle.model.toItem

class BattleSelectModeViewModel : BaseViewModel() {

    private val repository: BattleRepository by inject()
    private val settings: AppPreferences by inject()
    private val analytics: FirebaseAnalytics by inject()

    private val historyLiveData = MutableLiveData<List<BattleHistoryItem>>()
    /**
     * Holds the last type passed to onTypeSelected. It stays null until then, and onRetrySelected
     * does nothing while it is null.
     */
    private var selectedType: BattleType? = null
    /**
     * Passed to fetchBattleHistory, so history is always requested with 1.
     */
    private val groupSize = 1
    private val directions by lazy { BattleSelectModeDirections }
    /**
     * Set by setArgs. onTypeSelected and onRetrySelected read its topic id and would throw if it
     * were still unset.
     */
    private lateinit var args: SelectModeArgs

    /**
     * Each call wraps a fresh list from allTypes, so the order is the one fixed in the companion.
     */
    fun getModes(): LiveData<List<BattleType>> = MutableLiveData(allTypes()).asLiveData()

    fun getHistoryItems(): LiveData<List<BattleHistoryItem>> = historyLiveData.asLiveData()

    fun setArgs(args: SelectModeArgs) {
        this.args = args
        // Loading starts here, so history appears only after args are set, and each call triggers
        // another fetch.
        fetchBattleHistory()
    }

    private fun fetchBattleHistory(){
        launchSafely("fetchBattleHistory") {
            // Entries whose toItem conversion returns null, given the context and current user id,
            // are dropped rather than shown.
            historyLiveData.value = repository.fetchBattleHistory(groupSize).mapNotNull {
                it.toItem(context, settings.getCurrentUserId())
            }
        }
    }


    /**
     * Open battle flow based on selected battle type
     */
    fun onTypeSelected(item: BattleType) {
        val directions: NavDirections
        val battleType: String
        selectedType = item
        // Each branch assigns both the directions and the analytics label, which the code after
        // the when needs.
        when (item.id) {
            SINGLE -> {
                directions = this.directions.actionToSingleBattleWaitingRoom(
                    battleType = item,
                    topicId = args.topicId,
                )
                battleType = "Single"
            }
            GROUP -> {
                directions = this.directions.actionToGroupBattleWaitingRoom(
                    battleType = item,
                    topicId = args.topicId,
                )
                battleType = "Group"
            }
            GROUP_VS_GROUP -> {
                // When the user has opted out of the info dialog, navigation goes straight to the
                // waiting room; otherwise it takes the default battle action.
                directions = if (settings.dontShowGroupVsGroupInfoDialog) {
                    this.directions.actionToGroupVsGroupBattleWaitingRoom(
                        battleType = item,
                        topicId = args.topicId,
                    )
                } else {
                    this.directions.actionToBattleDefault()
                }
                battleType = "GroupVsGroup"
            }
            RANDOM -> {
                directions = this.directions.actionToBattleWithTopic(args.topicId)
                battleType = "Random"
            }
        }

        // The label, for example "GroupVsGroup", is sent as the battle_type parameter of the
        // select event.
        val params = Bundle().apply { putString("battle_type", battleType) }

        analytics.trackEvent(settings, "ssp_battle_select_type", params)

        navigate(directions)
    }

    fun onHistorySelected(item: BattleHistoryItem) {
        analytics.trackEvent(settings, "ssp_battle_recent_review")

        navigate(this.directions.actionToBattleQuizReview(item.battleId))
    }

    fun onRetrySelected() {
        // Copied into a local so the null check smart-casts the mutable property.
        val battleType = selectedType
        if (battleType != null) {
            navigate(
                this.directions.actionToGroupVsGroupBattleWaitingRoom(
                    battleType = battleType,
                    topicId = args.topicId
                )
            )
        }
    }

    companion object {
        /**
         * Battle types in the order they are listed.
         */
        private fun allTypes(): List<BattleType> = listOf(
            BattleType.singleBattle,
            BattleType.randomBattle,
            BattleType.groupBattle,
            BattleType.groupVsGroupBattle,
        )
    }
}
