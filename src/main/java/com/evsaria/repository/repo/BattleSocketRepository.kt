/*
 * Listens on the battle socket for invite and rematch-invite events, turns each event's first
 * argument into a BattleInviteResponse and runs the caller's action on it, and sends accept or
 * decline replies for an invite. The socket comes from the injected SocketManager through
 * eventRegistry, so handlers and emits share that manager's battle socket.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.socket.BaseSocketRepository
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.util.socket.SocketManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import invite.BattleInviteRequest
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject

open class BattleSocketRepository : BaseSocketRepository() {
    private val socketManager by inject<SocketManager>()

    fun onBattleInviteEvent(
        scope: CoroutineScope = defaultScope,
        action: BattleInviteResponse.() -> Unit
    ) {
        onEvent(scope, "BATTLE_INVITE") {
            val response = it.firstOrNull()

            // The first argument is used as-is when it already is a BattleInviteResponse;
            // otherwise its string form is parsed as JSON by Gson, and any exception during
            // parsing gives null.
            val battleInviteResponse = if (response is BattleInviteResponse) {
                response
            } else {
                try {
                    Gson().fromJson<BattleInviteResponse>(
                        response?.toString(),
                        object : TypeToken<BattleInviteResponse>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            battleInviteResponse!!.action()
        }
    }

    fun onBattleRematchInviteEvent(
        scope: CoroutineScope = defaultScope,
        action: BattleInviteResponse.() -> Unit
    ) {
        onEvent(scope, "BATTLE_REMATCH_INVITE") {
            val response = it.firstOrNull()

            // Same conversion as the invite handler, applied to the rematch event.
            val battleInviteResponse = if (response is BattleInviteResponse) {
                response
            } else {
                try {
                    Gson().fromJson<BattleInviteResponse>(
                        response?.toString(),
                        object : TypeToken<BattleInviteResponse>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            battleInviteResponse!!.action()
        }
    }

    fun acceptInvite(data: BattleInviteRequest) {
        emit("ACCEPT_INVITE", data)
    }

    fun declineInvite(data: BattleInviteRequest) {
        emit("DECLINE_INVITE", data)
    }

    /**
     * These send the same ACCEPT_INVITE and DECLINE_INVITE events as acceptInvite and
     * declineInvite.
     */
    fun acceptBattleInvite(data: BattleInviteRequest) = acceptInvite(data)

    fun declineBattleInvite(data: BattleInviteRequest) = declineInvite(data)

    final override val socket: Socket get() = eventRegistry.getBattleSocket()

    override val eventRegistry: SocketManager get() = socketManager
}
