package com.evsaria.util.socket

import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.socket.SocketListener
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds the connection to the battle socket server. Its URL comes from the system property
 * evsaria.socket.url; the access token goes in the query. It speaks WebSocket from the start (no
 * long-polling first). The socket repositories reconnect themselves, so the client's own
 * reconnection is off.
 */
class SocketManager : SocketListener, KoinComponent {

    private val prefs: SharedPreferencesUtil by inject()
    private var socket: Socket? = null
    private var token: String? = null

    /** The same socket while the access token stays the same; a new one after it changes. */
    @Synchronized
    fun getBattleSocket(): Socket {
        val accessToken = prefs.getAccessToken()
        val current = socket
        if (current != null && token == accessToken) return current
        val options = IO.Options().apply {
            query = "token=$accessToken"
            forceNew = true
            reconnection = false
            transports = arrayOf(WebSocket.NAME)
        }
        current?.let { old -> old.off(); old.disconnect() }
        token = accessToken
        return IO.socket(socketUrl, options).also { socket = it }
    }

    @Synchronized
    fun disconnect() {
        socket?.disconnect()
    }

    override fun onMessage(jsonText: String) {
        DebugLog.logDebug("com.evsaria.socket", "listening for $jsonText")
    }

    override fun onClosed() {
        disconnect()
    }

    companion object {
        val socketUrl: String
            get() = System.getProperty("evsaria.socket.url", "https://opera-socket.appservice.example")
    }
}
