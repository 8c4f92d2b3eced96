/*
 * Gives logging entry points under several naming styles, from level names to short letters, so
 * calls in any of those styles compile. The messages and throwables passed in are discarded, and
 * instance hands back this same object.
 */
package com.evsaria.util

// All calls are no-ops.
object Logger {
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

    /**
     * Code that asks for an instance receives the singleton itself.
     */
    val instance: Logger
        get() = this

    fun log(tag: String, message: String?) {
    }

    fun d(tag: String, message: String?) {
    }

    fun debug(tag: String, message: String?) {
    }

    fun e(tag: String, message: String?) {
    }

    fun error(tag: String, message: String?, t: Throwable) {
    }

    fun info(tag: String, message: String?) {
    }

    fun warn(tag: String, message: String?) {
    }

    fun severe(tag: String, message: String?) {
    }

}
