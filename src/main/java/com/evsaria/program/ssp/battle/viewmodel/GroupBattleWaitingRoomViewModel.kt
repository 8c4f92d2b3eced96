/*
 * Runs the waiting room for a group battle over the battle socket: it creates the room, sends
 * invites and starts the battle itself once a countdown ends. Socket observers registered in
 * initialize, onRoomStarted and onStartRoom feed room data in and navigate out. Each waiting-room
 * list update sets hasOtherPlayers. The first update that shows another player starts this class's
 * own timer. Its ticks post text to messages, and its finish either sends the start request or
 * shows the bot. The timer, countdownStarted and hasOtherPlayers are shared by these paths, and
 * startCountdown consults hasOtherPlayers.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.model.socket.server.GroupRoomCreatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.battle.request.CreateWaitingRoomRequest
import app.battle.request.SendGroupInviteRequest
import app.battle.request.StartBattleRequest
import com.evsaria.core.util.extensions.asLiveData
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.program.ssp.model.Player
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import org.koin.core.inject

open class GroupBattleWaitingRoomViewModel :
    BattleWaitingRoomViewModel<GroupRoomCreatedResponse>() {

    private val sharedPref: SharedPref by inject()
    val messages = MutableLiveData<String?>()
    private val directions by lazy { BattleDirections }
    private var timer: CountDownTimer? = null
    /**
     * Set to true before the first start of the local timer, so later list updates do not restart
     * it.
     */
    private var countdownStarted = false
    /**
     * True when the latest list holds any account other than this one; while true, the inherited
     * countdown is suppressed.
     */
    private var hasOtherPlayers = false

    override fun initialize(
        battleType: BattleType,
        topicId: Int,
        roomId: Long?,
    ) {
        super.initialize(battleType, topicId, roomId)

        battleSocketRepository.observeAcceptedInvite(viewModelScope) {
            navigate(directions.actionAcceptedInvite(it))
        }
    }

    final override fun onWaitingRoomListUpdated(response: WaitingRoomListResponse) {
        super.onWaitingRoomListUpdated(response)

        // For a list of [self, A], opponents is [A], so hasOtherPlayers becomes true.
        val opponents = response.players.filter { player -> player.accountId != sharedPref.accountId }

        hasOtherPlayers = opponents.isNotEmpty()
        onGroupStatusUpdated(response)
    }

    final override fun onBattleReady() {
        // With no waiting-room response yet, nothing happens.
        waitingRoomResponse?.let {
            navigate(
                directions.toGroupBattlePlayers(topicId, it.postContent, it.guestUrl),
            )
        }
    }

    /** Leaving the room stops both countdowns and goes back. */
    override fun leaveRoom() {
        timer?.cancel()
        clearCountdown()
        navigateBack()
    }

    final override fun sendCreateRoom(request: CreateWaitingRoomRequest) {
        battleSocketRepository.createWaitingRoom(request)
    }

    override fun onStartRoom() {
        battleSocketRepository
            .observeGroupBattleStarted(viewModelScope) { response ->
                if (response.roomId == getRoomId()) {
                    // Cancelling first keeps onFinish from sending a second start request after
                    // navigation; start events for other room ids are ignored.
                    timer?.cancel()
                    navigate(directions.actionBattleStarted(response), true)
                }
            }
    }

    final override fun onShareClicked(share: Boolean) {
        super.onShareClicked(share)
        if (share) {
            startCountdown(GROUP_COUNT_DOWN_INTERVAL)
        }
    }

    final override fun onRoomStarted() {
        battleSocketRepository
            .observeGroupRoomCreated(viewModelScope) {
                onRoomCreated(it)
                setRoomCreatedResponse(it)
                Logger.d("onRoomCreated", "data $it")
            }
    }

    final override fun onResume() {
        super.onResume()
        // Takes effect only while the player is alone, because of the startCountdown override
        // below.
        startCountdown(GROUP_COUNT_DOWN_INTERVAL)
    }

    final override fun onPause() {
        // With a known room this sends the start request and observes the start event; without one
        // it does nothing.
        resetWaitingRoom()
    }

    open fun sendRequest(request: SendGroupInviteRequest) {
        battleSocketRepository.sendGroupInvite(request)
    }

    fun getMessages() = messages.asLiveData()

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    protected open fun onGroupStatusUpdated(
        response: WaitingRoomListResponse,
    ) {
        // With players [self, A] and no countdown yet, the message is cleared and the timer
        // starts; later updates skip this block.
        if (hasOtherPlayers && !countdownStarted) {
            clearCountdown()

            countdownStarted = true
            startCountdownTimer()
        }
    }

    fun onRematchReceived(it: GroupBattleRematch?) {
        // A null rematch is ignored. Otherwise the rematch is forwarded, the room-created observer
        // is registered again, and the countdown restarts.
        it?.let {
            battleSocketRepository.sendGroupRematch(it)
            onRoomStarted()
            showMessage(com.evsaria.ssp.R.string.group_rematch_invitation_text)
            startCountdown(GROUP_COUNT_DOWN_INTERVAL)
        }
    }

    fun inviteOpponents(opponents: List<Player>) {
        waitingRoomResponse?.let {
            showMessage(com.evsaria.R.string.battle_invite_was_sent_successfully)
            // Sends one request per player. An empty list still shows the success message and
            // restarts the countdown.
            for (player in opponents) {
                sendRequest(
                    SendGroupInviteRequest(
                        it.roomCode,
                        battleType.type,
                        mode,
                        player.playerId,
                        it.roomId,
                        topicId,
                    ),
                )
            }
            startCountdown(GROUP_COUNT_DOWN_INTERVAL)
        }
    }

    private fun startCountdownTimer() {
        if (createdRoom?.roomId != null) {
            countdownVisible.postValue(true)
        }

        timer?.cancel()
        // Captured so the anonymous timer's onFinish calls the view model's resetWaitingRoom
        // rather than a member of the timer.
        val context = this
        val countdownInSeconds = GROUP_COUNT_DOWN_INTERVAL / 1000
        // 120000 / 1000 = 120, so the timer runs 121000 ms in 1000 ms ticks. The first tick, just
        // under 121000 ms, shows 120 seconds.
        timer = object : CountDownTimer((countdownInSeconds + 1) * 1000, 1000) {
            override fun onFinish() {
                // Both checks read the same room id, so a finished countdown either starts the
                // battle or shows the bot.
                if (createdRoom?.roomId != null) {
                    context.resetWaitingRoom()
                }

                if (createdRoom?.roomId == null) {
                    showBattleBot()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                showCountdownText(millisUntilFinished)
            }
        }
        timer?.start()
    }

    private fun resetWaitingRoom() {
        waitingRoomResponse?.let {
            // Stops the timer, clears the countdown text, asks the server to start with the room
            // code, then waits for the matching start event.
            timer?.cancel()
            messages.postValue(null)
            sendRoomCode(it.roomCode)
            onStartRoom()
        }
    }

    private fun sendRoomCode(code: String) {
        waitingRoomResponse?.let {
            battleSocketRepository.startBattle(
                StartBattleRequest(
                    code,
                    mode,
                    it.roomId,
                ),
            )
        }
    }

    private fun showCountdownText(millisUntilFinished: Long) {
        // Integer division truncates, so 45999 ms shows as 45.
        val seconds = millisUntilFinished / 1000
        messages.postValue(
            context.getString(
                com.evsaria.ssp.R.string.battle_automatically_starts_in,
                seconds,
            ),
        )
    }

    companion object {
        const val GROUP_COUNT_DOWN_INTERVAL = 120000L
    }

    override fun startCountdown(countdownMilli: Long) {
        // Once others have joined, the local timer started in onGroupStatusUpdated drives the
        // countdown instead.
        if (!hasOtherPlayers) {
            super.startCountdown(countdownMilli)
        }
    }
}
