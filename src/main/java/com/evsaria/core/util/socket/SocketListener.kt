/*
 * Callback contract for socket consumers: raw JSON messages and closure.
 */
package com.evsaria.core.util.socket

interface SocketListener {
    fun onMessage(jsonText: String)
    fun onClosed()
}
