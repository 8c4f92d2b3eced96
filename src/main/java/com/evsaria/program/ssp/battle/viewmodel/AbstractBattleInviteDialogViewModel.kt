/*
 * Backs a battle invite dialog. bind stores the server's invite response and builds the request
 * used to answer it, and if the invite has already expired it fetches a bot opponent for the same
 * topic and type and navigates to that screen. accept and decline send the request through the
 * socket repository, and accept also opens the battle activity with the invite data.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.ssp.R
import invite.BattleInviteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.battle.navigation.BattleDirections
import org.koin.core.inject

abstract class AbstractBattleInviteDialogViewModel : BaseViewModel() {
    private val socketRepository: BattleSocketRepository by inject()
    private val battleRepository: BattleRepository by inject()
    private val gameInfoDao: GameInfoDao by inject()
    private val SERVER_ID = 1

    private val directions: BattleDirections.BattleDirectionsFactory by lazy {
        BattleDirections
    }

    // Theme of the current stage, or the default theme when no stage is known.
    val theme: Int by lazy {
        // The first read of theme waits on this thread for the lookup, and lazy then keeps the
        // result for later reads.
        runBlocking(Dispatchers.Default) {
            val gameInfo = gameInfoDao.findById(SERVER_ID)
            gameInfo?.currentStage?.run {
                KingdomUtils.getThemeStyle(getStageId())
            } ?: R.style.DefaultTheme
        }
    }

    protected lateinit var data: BattleInviteResponse

    /** The invite this dialog answers. */
    protected val battleInvite: BattleInviteResponse get() = data
    private lateinit var inviteRequest: BattleInviteRequest

    private fun fetchBattleBot() {
        launchRequest(::fetchBattleBot.name) {
            val bot = battleRepository.getBattleBot(SERVER_ID, data.topicId, data.type)
            navigate(directions.toOpponentNotAvailableBot(bot, data.roomId, data.playerFirstName))
            dismiss()
        }
    }

    /**
     * bind must run before accept, decline or battleInvite, since reading an unset lateinit field
     * throws.
     */
    open fun bind(data: BattleInviteResponse) {
        this.data = data
        inviteRequest = BattleInviteRequest(data.battleId, data.gameId, data.roomId)
        if (data.inviteExpired) fetchBattleBot()
    }

    /**
     * Sends the acceptance before opening the battle activity and calling dismiss.
     */
    fun accept() {
        socketRepository.acceptInvite(inviteRequest)
        navigateToWaitingRoom()
        dismiss()
    }

    fun decline() {
        socketRepository.declineInvite(inviteRequest)
        dismiss()
    }

    private fun navigateToWaitingRoom() {
        openIntent {
            SspActivity.createIntent(it, GameType.BATTLE, data, isRequest = false)
        }
    }

}
