package com.evsaria.util

// All calls are no-ops.
object Logger {
    /**
     * Nothing is logged, so calls to this logger print nothing.
     */
    fun logDebug(tag: String, message: String?) {
    }

    fun logError(tag: String, message: String?, t: Throwable) {
    }

    fun logInfo(tag: String, message: String?) {
    }

    fun logWarning(tag: String, message: String?) {
    }

    fun logVerbose(tag: String, message: String?) {
    }

    fun logFatal(tag: String, message: String?) {
    }

}
