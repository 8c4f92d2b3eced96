/*
 * Prefixes each log message with the simple name of the given class and, when supplied, a method
 * name, then hands it to DebugLog under one fixed tag. Every log method builds its text through
 * formatMessage, so each message reads class name, then method, then a line break, then the
 * caller's text.
 */
package com.evsaria.core.util

import kotlin.reflect.KClass

class ClassLogger(clazz: Class<*>) {

    private val className = clazz.simpleName
    private val logTag = "com.example"

    constructor(clazz: KClass<*>) : this(clazz.java)

    private fun formatMessage(method: String): String {

        // A blank method name adds nothing, so logVerbose with the default method yields the class
        // name, a colon, a space and a line break before the text.
        val functionWithParen = when {
            method.isBlank() -> ""
            else -> "$method():"
        }

        return "$className: $functionWithParen\n"
    }

    fun logVerbose(string: String, method: String = "") {
        DebugLog.logVerbose(logTag, formatMessage(method) + string)
    }

    fun logDebug(string: String, method: String) {
        DebugLog.logDebug(logTag, formatMessage(method) + string)
    }

    fun logError(string: String, t: Throwable, method: String) {
        DebugLog.logError(logTag, formatMessage(method) + string, t)
    }

    fun logInfo(string: String, method: String) {
        DebugLog.logInfo(logTag, formatMessage(method) + string)
    }

    fun logWarning(string: String, method: String) {
        DebugLog.logWarning(logTag, formatMessage(method) + string)
    }
}
