/*
 * Wraps a Socket.IO client so subclasses get connection handling and event subscription helpers.
 * connect registers the four lifecycle listeners once, then opens the socket. Disconnects and
 * offline connect errors schedule a reconnect five seconds later, and other connect errors start a
 * token refresh. Every subscription goes through onSocketEventInternal, which notifies
 * eventRegistry, may drop earlier handlers for the event, and runs each callback on the main
 * dispatcher in the caller's scope. The typed and error helpers convert the first payload element
 * with Gson before calling the action.
 */
package com.evsaria.core.util.socket

import android.content.Context
import com.evsaria.core.network.AuthResponseInterceptor
import com.evsaria.core.network.IdentityRepository
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.extensions.isNetworkError
import com.evsaria.core.util.extensions.toJson
import com.google.gson.Gson
import io.socket.client.Socket
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

abstract class BaseSocketRepository : KoinComponent {

    protected val defaultScope = GlobalScope
    protected abstract val socket: Socket
    protected abstract val eventRegistry: SocketListener
    private val context by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Context>()
    }

    /**
     * Resolved from Koin on the first token refresh; NONE mode does no locking on that first
     * access.
     */
    private val identityRepo: IdentityRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * The flag keeps repeated calls, including automatic reconnects, from registering the default
     * listeners again, but socket.connect runs on every call.
     */
    fun connect() {
        if (!listenersRegistered) {
            listenersRegistered = true
            registerDefaultListeners()
        }

        socket.connect()
    }

    private fun registerDefaultListeners() {
        // Empty actions still install the reconnect and token refresh logic these helpers wrap.
        // They use defaultScope, which is GlobalScope, so each registration replaces earlier
        // handlers for its event.
        onConnect {}
        onConnecting {}
        onConnectError {}
        onDisconnect {}
    }

    /**
     * The payload is sent as toJson text, and connect is called after the emit whenever the socket
     * reports it is not connected.
     */
    protected fun <T> emit(event: String, payload: T) {
        DebugLog.logDebug("com.evsaria.socket.client", "Event: $event :: $payload")
        socket.emit(event, payload.toJson())

        if (!isConnected) {
            connect()
        }
    }

    /**
     * Any exception from socket.connected() is reported as not connected.
     */
    val isConnected: Boolean
        get() {
            return try {
                socket.connected()
            } catch (ex: Exception) {
                false
            }
        }

    fun onConnect(
        scope: CoroutineScope = defaultScope,
        action: () -> Unit,
    ) {
        onSocketEventInternal(scope, Socket.EVENT_CONNECT, action = { action() })
    }

    fun onConnectError(
        scope: CoroutineScope = defaultScope,
        action: () -> Unit,
    ) {
        onSocketEventInternal(
            scope,
            event = Socket.EVENT_CONNECT_ERROR,
            removeExisting = true,
            action = {
                val error = it.firstOrNull()!!
                action()

                if (error is Exception) {
                    // A network error schedules connect after 5000 ms on IO. Any other Exception
                    // refreshes the token, and a failed refresh goes to processTokenError. A
                    // payload that is not an Exception only runs the caller's action.
                    if (isNetworkError(error)) {
                        DebugLog.logFault("com.evsaria.socket.error", "onConnectError: no internet")
                        defaultScope.launch(Dispatchers.IO) {
                            delay(5_000)
                            connect()
                        }
                    } else {
                        DebugLog.logFault("com.evsaria.socket.error", "onConnectError: refresh token and reconnect")
                        defaultScope.launch(Dispatchers.IO) {
                            try {
                                identityRepo.refreshToken()
                            } catch (e: Exception) {
                                AuthResponseInterceptor.processTokenError(e)
                            }
                        }
                    }
                }
            },
        )
    }

    fun onConnecting(
        scope: CoroutineScope = defaultScope,
        action: () -> Unit,
    ) {
        onSocketEventInternal(scope, Socket.EVENT_CONNECTING, action = { action() })
    }

    fun onDisconnect(
        scope: CoroutineScope = defaultScope,
        action: () -> Unit,
    ) {
        // The reconnect is launched in defaultScope whatever scope the caller passed, so it runs
        // even if that scope is cancelled.
        onSocketEventInternal(scope, Socket.EVENT_DISCONNECT, action = {
            action()

            defaultScope.launch(Dispatchers.IO) {
                delay(5_000)
                connect()
            }
        })
    }

    fun onError(
        scope: CoroutineScope,
        vararg events: String,
        action: (SocketErrorResponse) -> Unit,
    ) {
        // With removeExisting set, each onError call replaces the previous "ERROR" handler, so
        // only the latest registration receives errors.
        onSocketEventInternal(
            scope,
            "ERROR",
            removeExisting = true,
            action = {
                val payload: Any? = it.firstOrNull()
                // The payload may arrive as a raw JSON value instead of a parsed object
                val errorRes = if (payload != null && payload !is SocketErrorResponse) {
                    // Gson parses the payload's toString; a parse failure gives null, and the
                    // action is skipped.
                    try {
                        Gson().fromJson<SocketErrorResponse>(payload.toString(), ErrorEventTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    payload
                } as? SocketErrorResponse

                if (errorRes != null && (events.isEmpty() || errorRes.event in events)) {
                    // An empty events list lets every error through; otherwise, with events
                    // ("join"), an error whose event is "leave" is ignored.
                    action(errorRes)
                }
            },
        )
    }

    /**
     * Gives the JVM a distinct name from the reified overload, which has the same erased
     * parameters.
     */
    @JvmName("onRawEvent")
    fun onEvent(
        scope: CoroutineScope,
        event: String,
        action: (Array<out Any>) -> Unit,
    ) = onSocketEventInternal(scope, event, action = action)

    inline fun <reified T> onEvent(
        scope: CoroutineScope,
        event: String,
        noinline action: (T) -> Unit,
    ) = onTypedEvent(scope, event, T::class.java, false, action)

    /** Like onEvent, but the action runs for the first payload only. */
    inline fun <reified T> onEventEmitOnce(
        scope: CoroutineScope,
        event: String,
        noinline action: (T) -> Unit,
    ) = onTypedEvent(scope, event, T::class.java, true, action)

    /** Payloads come as JSON objects or JSON text; both are read with Gson into [type]. */
    @PublishedApi
    internal fun <T> onTypedEvent(scope: CoroutineScope, event: String, type: Class<T>, once: Boolean, action: (T) -> Unit) {
        // The closure captures done, so with once set only the first non-null payload reaches the
        // action, and the listener stays registered.
        var done = false
        onSocketEventInternal(scope, event) {
            val payload = it.firstOrNull()
            @Suppress("UNCHECKED_CAST")
            val data = if (type.isInstance(payload)) payload as T else Gson().fromJson(payload?.toString(), type)
            // A payload already of type is used as is; otherwise its toString is parsed, and a
            // null result skips the action.
            if (data != null && !(once && done)) {
                done = true
                action(data)
            }
        }
    }

    protected fun onSocketEventInternal(
        scope: CoroutineScope,
        event: String,
        removeExisting: Boolean = false,
        isError: Boolean = false,
        action: (Array<out Any>) -> Unit,
    ) {
        eventRegistry.onMessage(event)

        // GlobalScope handlers replace earlier ones for the event, while handlers in other scopes
        // add up.
        if (removeExisting || scope == GlobalScope) {
            socket.off(event)
        }

        socket.on(event) {
            // Socket callbacks are relaunched in scope on Main, so nothing runs once that scope is
            // cancelled.
            scope.launch(Dispatchers.Main) {
                val data = it.firstOrNull()
                val callbackString = "Event: $event :: data: $data :: socket: $socket"
                if (isError) DebugLog.logFault("com.evsaria.socket.error", callbackString) else DebugLog.logDebug("com.evsaria.socket.server", callbackString)
                action(it)
            }
        }
    }

    /**
     * Set only by connect and never reset.
     */
    private var listenersRegistered = false
}
