package com.evsaria.program.ssp.util

/**
 * Shared tag string for this module's log calls.
 */
val logTag = "com.evsaria.ssp.log"

/** The tag under the name its callers import it by (LogConfig.logTag). */
object LogConfig {
    val logTag: String
        get() = com.evsaria.program.ssp.util.logTag

    fun tag(): String = logTag
}
