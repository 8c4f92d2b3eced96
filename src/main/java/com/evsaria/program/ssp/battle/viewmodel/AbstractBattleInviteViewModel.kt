/*
 * Wraps one battle invite for a screen: bindInvite stores the server response and builds the
 * request, which acceptInvite and declineInvite then send over the battle socket before closing.
 * Accepting also opens the battle game activity with the stored response. bindInvite must run
 * first, since both fields are lateinit and throw UninitializedPropertyAccessException if read
 * before assignment.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.KingdomUtils
import invite.BattleInviteRequest
import com.evsaria.ssp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.inject

abstract class AbstractBattleInviteViewModel : BaseViewModel() {

    private lateinit var inviteRequest: BattleInviteRequest
    protected lateinit var data: BattleInviteResponse

    private val battleSocketRepository: BattleSocketRepository by inject()

    private val gameInfoDao: GameInfoDao by inject()

    /**
     * Id of the game whose kingdom info decides the theme
     */
    private val gameId = 1
    open fun bindInvite(data: BattleInviteResponse) {
        this.data = data
        inviteRequest = BattleInviteRequest(data.battleId, data.gameId, data.roomId)
    }

    fun acceptInvite() {
        battleSocketRepository.acceptBattleInvite(inviteRequest)
        navigateToWaitingRoom()
        close()
    }

    private fun navigateToWaitingRoom() {
        startActivity {
            SspActivity.createIntent(this, GameType.BATTLE, data)
        }
    }

    fun declineInvite() {
        battleSocketRepository.declineBattleInvite(inviteRequest)
        close()
    }

    /**
     * Computed once on first read; runBlocking holds the calling thread until the IO query
     * returns, and DefaultTheme is used when no game info or kingdom id is found.
     */
    val theme: Int by lazy {
        runBlocking(Dispatchers.IO) {
            val kingdomId = gameInfoDao.getGameInfo(gameId)?.kingdomInfo?.id
            kingdomId?.let {
                KingdomUtils.getKingdomTheme(it)
            } ?: R.style.DefaultTheme
        }
    }
}
