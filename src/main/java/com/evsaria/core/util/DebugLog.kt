package com.evsaria.core.util

import app.logging2.AppConfig

/**
 * The debug flag is read once, when the companion object is first used. Every log method checks it
 * and does nothing when the build is not debuggable.
 */
class DebugLog {

    companion object DebugLogger {

        /**
         * This is fixed for the life of the process, so later changes to the config are not seen.
         */
        private val debuggable = AppConfig.isDebuggable()

        fun logVerbose(tag: String, string: String) {
            if (debuggable) {
            }
        }

        fun logDebug(tag: String, string: String) {
            if (debuggable) {
            }
        }

        fun logError(tag: String, string: String, t: Throwable) {
            if (debuggable) {
            }
        }

        fun logInfo(tag: String, string: String) {
            if (debuggable) {
            }
        }

        fun logWarning(tag: String, string: String) {
            if (debuggable) {
            }
        }

        fun logFault(tag: String, string: String) {
            if (debuggable) {
            }
        }
    }

}
