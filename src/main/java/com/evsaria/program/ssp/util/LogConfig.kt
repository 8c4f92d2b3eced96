package com.evsaria.program.ssp.util

/**
 * Shared tag string for this module's log calls.
 */
val logTag = "com.evsaria.ssp.log"

/**
 * Holder of this module's log tag, as the log calls name it (LogConfig.logTag, LogConfig.tag()).
 */
object LogConfig {
    val logTag = com.evsaria.program.ssp.util.logTag

    fun tag(): String = logTag
}

/** A debug line under this module's tag. */
fun logDebug(message: String) = com.evsaria.core.util.DebugLog.logDebug(logTag, message)
