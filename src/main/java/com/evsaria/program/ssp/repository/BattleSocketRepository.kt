/*
 * Sends battle requests to the server over the socket and registers callbacks for its replies,
 * each under a fixed event name. Every send method passes its typed request to the base class's
 * emit, and every listener passes a CoroutineScope and a callback to onEvent, apart from the
 * battle-started listener, which uses onEventEmitOnce. One-to-one and group battles use separate
 * event names, though several request types are shared between them. A second set of shorter-named
 * methods forwards to the first set unchanged. The only state is the base class's socket, and
 * onAcceptedInvite clears that socket's ACCEPTED_INVITE listeners before adding its own.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.program.ssp.battle.model.socket.server.GroupRoomCreatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.RoomCreatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse
import app.battle.request.AcceptBattleLinkInviteRequest
import app.battle.request.BattleRematchRequest
import app.battle.request.BattleStatus
import app.battle.request.CreateWaitingRoomRequest
import app.battle.request.EndBattle
import app.battle.request.GetWaitingRoomListRequest
import app.battle.request.JoinBattle
import app.battle.request.SendGroupInviteRequest
import app.battle.request.SendInviteRequest
import app.battle.request.StartBattleRequest
import app.battle.request.UpdateBattleRequest
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import kotlinx.coroutines.CoroutineScope

/**
 * Adds no state of its own: emit, onEvent, onEventEmitOnce and socket all come from the base
 * class.
 */
class BattleSocketRepository: com.evsaria.repository.repo.BattleSocketRepository() {

    /**
     * Only emits the request; the list comes back through onWaitingRoomListEvent, registered
     * separately.
     */
    fun sendGetWaitingRoomList(data: GetWaitingRoomListRequest) {
        emit("GET_WAITING_ROOM_LIST", data)
    }

    fun sendCreateWaitingRoom(data: CreateWaitingRoomRequest) {
        emit("CREATE_WAITING_ROOM", data)
    }

    fun sendStartBattle(data: StartBattleRequest) {
        emit("START_BATTLE", data)
    }

    fun sendUpdateBattle(data: UpdateBattleRequest) {
        emit("UPDATE_BATTLE", data)
    }

    fun sendEndBattle(endBattle: EndBattle) {
        emit("END_BATTLE", endBattle)
    }

    fun sendInvite(data: SendInviteRequest) {
        emit("SEND_INVITE", data)
    }

    fun sendAcceptBattleLinkInvite(data: AcceptBattleLinkInviteRequest) {
        emit("ACCEPT_BATTLE_LINK_INVITE", data)
    }

    /**
     * The one-to-one status request; onBattleTimeout sends the same BattleStatus type under
     * GROUP_BATTLE_STATUS instead.
     */
    fun sendBattleStatus(data: BattleStatus) {
        emit("BATTLE_STATUS", data)
    }

    fun onWaitingRoomListEvent(
        scope: CoroutineScope,
        action: (WaitingRoomListResponse) -> Unit,
    ) {
        // The type argument is written out because the callback gets a rebuilt response, not the
        // raw one.
        onEvent<WaitingRoomListResponse>(scope, "WAITING_ROOM_LIST") { data ->
            // Drop empty entries and rooms that appear more than once
            val rooms = data.rooms
                .asSequence()
                .filterNotNull()
                .distinctBy { it.roomId }
                .toList()

            // The copy keeps every other field of the response and swaps in the filtered list.
            // Order is kept and the first room with a given roomId wins: [A(id 1), null, B(id 2),
            // C(id 1)] becomes [A, B]. An empty list still reaches the callback as an empty list.
            action(
                data.copy(
                    rooms = rooms
                )
            )
        }
    }

    fun onRoomCreatedEvent(
        scope: CoroutineScope,
        action: (RoomCreatedResponse) -> Unit,
    ) = onEvent(scope, "ROOM_CREATED", action)

    /**
     * The only listener here registered through onEventEmitOnce. Both onBattleStarted and
     * onSingleBattleStartedEvent end up here.
     */
    fun onBattleStartedEvent(
        scope: CoroutineScope,
        action: (BattleStartedResponse) -> Unit,
    ) = onEventEmitOnce(scope, "BATTLE_STARTED", action)

    fun onBattleUpdatedEvent(
        scope: CoroutineScope,
        action: (BattleUpdatedResponse) -> Unit,
    ) = onEvent(scope, "BATTLE_UPDATED", action)

    /**
     * The end of a one-to-one battle is decoded as BattleUpdatedResponse, the same type as
     * BATTLE_UPDATED. Only the event name tells the two apart.
     */
    fun onBattleEndedEvent(
        scope: CoroutineScope,
        action: (BattleUpdatedResponse) -> Unit,
    ) = onEvent(scope, "BATTLE_ENDED", action)

    fun onAcceptedInviteEvent(
        scope: CoroutineScope,
        action: (AcceptedInviteResponse) -> Unit,
    ) = onEvent(scope, "ACCEPTED_INVITE", action)

    /**
     * Takes the same request type as sendCreateWaitingRoom. The group event name is what makes the
     * room a group room, and its reply is read through onGroupRoomCreatedEvent.
     */
    fun sendCreateGroupWaitingRoom(data: CreateWaitingRoomRequest) {
        emit("CREATE_GROUP_WAITING_ROOM", data)
    }

    fun onGroupRoomCreatedEvent(
        scope: CoroutineScope,
        action: (GroupRoomCreatedResponse) -> Unit,
    ) = onEvent(scope, "GROUP_ROOM_CREATED", action)

    /**
     * Shares StartBattleRequest with sendStartBattle; group start, update and end replies all
     * arrive as GroupBattleStatusResponseData.
     */
    fun sendStartGroupBattle(data: StartBattleRequest) {
        emit("START_GROUP_BATTLE", data)
    }

    fun onGroupBattleStarted(
        scope: CoroutineScope,
        action: (GroupBattleStatusResponseData) -> Unit,
    ) = onEvent(scope, "GROUP_BATTLE_STARTED", action)

    fun sendUpdateGroupBattle(data: UpdateBattleRequest) {
        emit("UPDATE_GROUP_BATTLE", data)
    }

    fun sendGroupBattleStatus(data: BattleStatus) {
        emit("GROUP_BATTLE_STATUS", data)
    }

    /**
     * The one join request in this class; joinBattle forwards here, so it joins a group battle.
     */
    fun sendJoinGroupBattle(data: JoinBattle) {
        emit("JOIN_GROUP_BATTLE", data)
    }

    fun sendEndGroupBattle(data: EndBattle) {
        emit("END_GROUP_BATTLE", data)
    }

    fun onGroupBattleUpdatedEvent(
        scope: CoroutineScope,
        action: (GroupBattleStatusResponseData) -> Unit,
    ) = onEvent(scope, "GROUP_BATTLE_UPDATED", action)

    fun onGroupBattleEndedEvent(
        scope: CoroutineScope,
        action: (GroupBattleStatusResponseData) -> Unit,
    ) = onEvent(scope, "GROUP_BATTLE_ENDED", action)

    /**
     * One-to-one rematch; the group rematch below uses its own client model, GroupBattleRematch.
     */
    fun sendBattleRematch(data: BattleRematchRequest) {
        emit("BATTLE_REMATCH", data)
    }

    fun sendSendGroupInviteRequest(data: SendGroupInviteRequest) {
        emit("SEND_GROUP_INVITE", data)
    }

    fun sendGroupBattleRematch(data: GroupBattleRematch) {
        emit("GROUP_BATTLE_REMATCH", data)
    }

    // The names the view models call these under.
    fun onBattleStarted(lifecycleScope: CoroutineScope, onBattleStarted: (BattleStartedResponse) -> Unit) = onBattleStartedEvent(lifecycleScope, onBattleStarted)

    /**
     * Same path as onBattleStarted, under another name.
     */
    fun onSingleBattleStartedEvent(scope: CoroutineScope, action: (BattleStartedResponse) -> Unit) = onBattleStartedEvent(scope, action)

    /** Replaces the earlier listeners: a search that invites anew (the random search's bot, after the player) takes only its newest invite's acceptance. */
    fun onAcceptedInvite(scope: CoroutineScope, action: (AcceptedInviteResponse) -> Unit) {
        // Clearing first means callbacks from an earlier onAcceptedInvite call stop firing. This
        // also removes any added through observeAcceptedInvite or onAcceptedInviteEvent, since
        // they share the event name.
        socket.off("ACCEPTED_INVITE")
        onAcceptedInviteEvent(scope, action)
    }

    /**
     * Unlike onAcceptedInvite, this adds a listener without clearing, so several callbacks can be
     * active at once.
     */
    fun observeAcceptedInvite(scope: CoroutineScope, action: (AcceptedInviteResponse) -> Unit) = onAcceptedInviteEvent(scope, action)

    fun onBattleUpdated(scope: CoroutineScope, action: (BattleUpdatedResponse) -> Unit) = onBattleUpdatedEvent(scope, action)

    fun onBattleEnded(lifecycleScope: CoroutineScope, onBattleEnded: (BattleUpdatedResponse) -> Unit) = onBattleEndedEvent(lifecycleScope, onBattleEnded)

    fun onGroupBattleEnded(scope: CoroutineScope, block: (GroupBattleStatusResponseData) -> Unit) = onGroupBattleEndedEvent(scope, block)

    fun observeGroupBattleStarted(scope: CoroutineScope, action: (GroupBattleStatusResponseData) -> Unit) = onGroupBattleStarted(scope, action)

    fun observeRoomCreated(scope: CoroutineScope, action: (RoomCreatedResponse) -> Unit) = onRoomCreatedEvent(scope, action)

    /**
     * Each of these senders is a one-line forward, so the event name is decided by the send method
     * it calls.
     */
    fun startBattle(data: StartBattleRequest) = sendStartBattle(data)

    fun updateBattle(data: UpdateBattleRequest) = sendUpdateBattle(data)

    fun endBattle(data: EndBattle) = sendEndBattle(data)

    fun createWaitingRoom(data: CreateWaitingRoomRequest) = sendCreateWaitingRoom(data)

    /**
     * Despite the general name, this emits JOIN_GROUP_BATTLE.
     */
    fun joinBattle(data: JoinBattle) = sendJoinGroupBattle(data)

    fun sendGroupInvite(data: SendGroupInviteRequest) = sendSendGroupInviteRequest(data)

    fun sendGroupRematch(data: GroupBattleRematch) = sendGroupBattleRematch(data)

    /** Closes the battle socket (leaving the program's home). */
    fun disconnect() {
        // Listeners registered through this class are not removed here; it only closes the socket.
        socket.disconnect()
    }
    /** A group battle's status as it changes: players, scores and the timer. */
    fun observeBattleStatus(scope: CoroutineScope, action: (GroupBattleStatusResponseData) -> Unit) = onGroupBattleUpdatedEvent(scope, action)

    /** The group battle's progress; status 4 is its end. */
    fun observeBattleInProgress(scope: CoroutineScope, action: (GroupBattleStatusResponseData) -> Unit) = onGroupBattleEndedEvent(scope, action)

    /** The question timer ran out: asks the server for the group battle's status. */
    fun onBattleTimeout(data: BattleStatus) = sendGroupBattleStatus(data)

    /** A one-to-one battle's status once it is decided (status 4: ended), as the server sends it at the end. */
    fun onStatusChanged(scope: CoroutineScope, action: (BattleUpdatedResponse) -> Unit) = onBattleEndedEvent(scope, action)

    /**
     * Another forward, like the aliases above. The listeners that follow it take the same
     * CoroutineScope first and a callback second.
     */
    fun observeGroupRoomCreated(scope: CoroutineScope, action: (GroupRoomCreatedResponse) -> Unit) = onGroupRoomCreatedEvent(scope, action)

    /** Listens for [event], whose payload carries a result code (and a message). */
    fun observeEvents(scope: CoroutineScope, event: String, action: (SocketEventResult) -> Unit) =
        onEvent(scope, event, action)

    /** The server's answer to an emitted event: its result code and message. */
    data class SocketEventResult(
        @com.google.gson.annotations.SerializedName("code") val code: Int = 0,
        @com.google.gson.annotations.SerializedName("message") val message: String? = null
    )
}
