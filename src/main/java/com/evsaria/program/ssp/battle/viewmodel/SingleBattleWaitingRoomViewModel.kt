/*
 * Runs the single-battle waiting room on top of BattleWaitingRoomViewModel, turning socket events
 * and user actions into socket requests and screen changes. initialize sets isHost to false, may
 * start a countdown, and subscribes to the accept events that end that countdown. Player clicks
 * and waiting-room list updates both lead to a start-battle request. Invites and navigation read
 * waitingRoomList and createdRoom from the base class, so those steps do nothing while these are
 * null.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.model.socket.server.RoomCreatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse
import androidx.lifecycle.viewModelScope
import app.battle.request.CreateWaitingRoomRequest
import app.battle.request.SendInviteRequest
import app.battle.request.StartBattleRequest
import com.evsaria.program.ssp.battle.fragment.SingleBattleWaitingRoomDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.model.Player
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import kotlin.LazyThreadSafetyMode
import org.koin.core.inject
import com.evsaria.program.ssp.battle.model.PlayerItem

class SingleBattleWaitingRoomViewModel : BattleWaitingRoomViewModel<RoomCreatedResponse>() {

    private val sharedPref by inject<SharedPref>()

    private val directions by lazy { SingleBattleWaitingRoomDirections }

    private fun setUpSocketEventListeners() {
        // Either acceptance event ends the running countdown; for ACCEPT_INVITE only code 410
        // does, and any other code is ignored.
        battleSocketRepository.observeEvents(viewModelScope, "ACCEPT_BATTLE_LINK_INVITE") {
            finishCountdown()
        }

        battleSocketRepository.observeEvents(viewModelScope, "ACCEPT_INVITE") { data ->
            when (data.code) {
                410 -> {
                    finishCountdown()
                }
            }
        }
    }

    /**
     * Sends only when getRoomId() returns a room id; without one no request goes out and
     * noopChatDialog() runs instead.
     */
    private fun sendBattleRequest(battleId: String) {
        getRoomId()?.let {
            battleSocketRepository.startBattle(
                StartBattleRequest(
                    battleId = battleId,
                    gameId = battleMode,
                    roomId = it
                )
            )

        } ?: noopChatDialog()
    }

    fun inviteOpponent(opponent: Player) {
        // With no waitingRoomList nothing is sent and no navigation happens; otherwise the invite
        // and the waiting-for-opponent screen both use that list's roomId.
        waitingRoomList?.let {
            val requestModel = SendInviteRequest(
                battleType = battleType.type,
                gameId = battleMode,
                opponentUserId = opponent.playerId,
                roomId = it.roomId,
                topicId = topicId
            )

            battleSocketRepository.sendInvite(requestModel)

            navigate(
                directions.toWaitingForOpponent(
                    opponent,
                    topicId,
                    it.roomId
                )
            )
        }
    }

    override fun initialize(battleType: BattleType, topicId: Int, roomId: Long?) {
        super.initialize(battleType, topicId, roomId)

        isHost.setValue(false)

        // The 30000 ms countdown starts only when a room id is passed in.
        roomId?.let {
            startCountdown(MILLIS_BEFORE_SENDING_READY_REQUEST)
        }

        setUpSocketEventListeners()
    }

    override fun onBattleReady() {
        waitingRoomList?.let {
            navigate(directions.toSingleBattlePlayers(topicId, inviteUrl = it.postContent, guestUrl = it.guestUrl))
        }
    }

    override fun onPlayerClicked(item: PlayerItem) {
        // Clicking one's own entry, or an entry without a battleId, sends nothing.
        if (sharedPref.userId != item.id) {
            item.battleId?.let {
                sendBattleRequest(it)
            }
        }
    }

    override fun onShareClicked(share: Boolean) {
        super.onShareClicked(share)

        // Sharing restarts the countdown with the longer wait, 120000 ms instead of 30000 ms.
        if (share)
            startCountdown(MILLIS_BEFORE_SENDING_READY_REQUEST_AFTER_SHARE)
    }

    override fun onStartRoom() {
        battleSocketRepository.observeRoomCreated(viewModelScope) {
            onRoomCreated(it)
            setRoomCreatedResponse(it)
            Logger.logInfo("onRoomCreated", "data $it")
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume restarts the countdown with the longer 120000 ms value.
        startCountdown(MILLIS_BEFORE_SENDING_READY_REQUEST_AFTER_SHARE)
    }

    override fun onWaitingRoomListUpdated(response: WaitingRoomListResponse) {
        super.onWaitingRoomListUpdated(response)

        // Runs only once a room exists: it takes the first listed player whose userId differs from
        // the stored one and, if that player has a battleId, requests that battle.
        createdRoom?.roomId?.let { roomId ->
            response.players.firstOrNull { it.userId != sharedPref.userId }?.let {
                it.battleId?.let { battleId ->
                    sendBattleRequest(battleId)
                }
            }
        }

    }

    override fun sendCreateRoom(request: CreateWaitingRoomRequest) {
        battleSocketRepository.createWaitingRoom(request)
    }

    /** The host's room is up: the opponent has this long to join before a bot is offered. */
    override fun onRoomStarted() {
        startCountdown(MILLIS_BEFORE_SENDING_READY_REQUEST)
    }

    /** Leaving the room stops its countdown and goes back. */
    override fun leaveRoom() {
        clearCountdown()
        navigateBack()
    }

    private companion object {
        /**
         * Countdown lengths in milliseconds: 30 seconds normally, 2 minutes after sharing or
         * resuming.
         */
        private const val MILLIS_BEFORE_SENDING_READY_REQUEST = 30000L
        private const val MILLIS_BEFORE_SENDING_READY_REQUEST_AFTER_SHARE = 120000L
    }
}
