package com.evsaria.program.ssp.util

/**
 * Shared tag string for this module's log calls.
 */
val logTag = "com.evsaria.ssp.log"

/**
 * The module's log tag as its callers read it: LogConfig.logTag or LogConfig.tag().
 */
object LogConfig {
    val logTag: String
        get() = com.evsaria.program.ssp.util.logTag

    fun tag(): String = logTag
}

/** A debug line under this module's tag. */
fun logDebug(message: String) = com.evsaria.core.util.DebugLog.logDebug(logTag, message)
