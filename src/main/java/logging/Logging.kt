/*
 * One shared log tag, and a call that logs a generic error.
 */
package logging

import app.logging2.AppConfig
import com.evsaria.core.util.DebugLog

const val TAG = AppConfig.logTag

fun logTag(): String = AppConfig.logTag()

fun logError() {
    DebugLog.logFault(TAG, "error")
}
