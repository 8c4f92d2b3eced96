/*
 * Drives the rematch dialog of a battle. After setArgs stores the dialog arguments, startRematch
 * records an analytics event and navigates to a screen chosen by battle type. close navigates back
 * and signals observers. The two group types receive a GroupBattleRematch payload built from the
 * stored battle and room ids.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.battle.fragment.BattleFragmentDirections
import com.evsaria.program.ssp.battle.fragment.BattleRematchDialogArgs
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class BattleRematchViewModel: BaseViewModel() {

    private val socketRepository by inject<BattleSocketRepository>()
    private val analytics by inject<FirebaseAnalytics>()
    private val settings by inject<AppPreferences>()

    /**
     * Set by setArgs and read by startRematch, so calling startRematch first throws an
     * uninitialized-property exception.
     */
    private lateinit var args: BattleRematchDialogArgs
    /**
     * Passed as gameId in the rematch payload, so every payload built here carries 1.
     */
    private val groupSize = 1

    fun setArgs(args: BattleRematchDialogArgs) {
        this.args = args
    }

    private val navigationEvent = RefreshTrigger()

    fun observeNavigation(): LiveData<Unit> = navigationEvent.asSingleEventLiveData()

    /**
     * Navigates back first and then emits, so each close gives observers of observeNavigation one
     * event.
     */
    override fun close() {
        navigateBack()
        navigationEvent.emit()
    }

    fun openLobby() = navigate(BattleFragmentDirections.actionBattleRoot())

    fun startRematch() {
        analytics.trackEvent(settings, "ssp_battle_rematch")

        val payload = GroupBattleRematch(
            battleId = args.battleId,
            gameId = groupSize,
            roomId = args.roomId
        )

        // Group battles go to the rematch action and group-vs-group battles go to the retry
        // action, both with the payload. Any other type goes to the waiting room with the
        // opponent's name and user id instead of the payload.
        val directions = when (args.battleType) {
            BattleType.groupBattle -> {
                BattleFragmentDirections.actionToRematch(args.roomId, args.battleType, args.topicId, payload)
            }
            BattleType.groupVsGroupBattle -> {
                BattleFragmentDirections.actionToRematchRetry(
                    args.roomId,
                    args.battleType,
                    args.topicId,
                    payload
                )
            }
            else -> BattleFragmentDirections.actionToWaitingRoom(
                args.battleId, args.topicId, args.roomId, args.battleType, args.opponentName, args.opponentUserId
            )
        }

        navigate(directions)
    }
}
