package com.evsaria.util

/**
 * The app's log: android.util.Log with room for a null message (an error's message may be null).
 */
object Log {
    fun d(tag: String, message: String?) {
        android.util.Log.d(tag, message.toString())
    }

    fun i(tag: String, message: String?) {
        android.util.Log.i(tag, message.toString())
    }

    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        android.util.Log.e(tag, message.toString(), throwable)
    }

    fun log(tag: String, message: String?) = d(tag, message)

    fun logVerbose(tag: String, message: String?) {
        android.util.Log.v(tag, message.toString())
    }

    fun logInfo(tag: String, message: String?) = i(tag, message)
}
