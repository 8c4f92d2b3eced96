/*
 * Logging calls that accept a message or code and discard both.
 */
package com.evsaria.constant

object NoOpLogger {
    fun logMessage(message: String?) {}
    fun logCode(code: Int) {}
}
