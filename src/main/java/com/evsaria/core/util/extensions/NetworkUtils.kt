/*
 * Tells whether a throwable, or any throwable in its cause chain, is a timeout or unknown-host
 * error.
 */
package com.evsaria.core.util.extensions

import io.socket.client.SocketIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun isNetworkError(e: Throwable?): Boolean {
    if (e == null) {
        return false
    }
    return when {
        e is SocketTimeoutException || e is UnknownHostException -> true
        // A Socket.IO error counts only when its message is "timeout", in any letter case.
        e is SocketIOException && e.message.equals("timeout", true) -> true
        else -> isNetworkError(e.cause)
    }
}
