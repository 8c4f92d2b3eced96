/*
 * Wraps a value that take() returns only once and then null, while peek() always reads it.
 */
package com.evsaria.core.util

open class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun take(): T? {
        return if (!consumed) {
            consumed = true
            value
        } else
            null
    }

    val isConsumed: Boolean
        get() = consumed

    fun peek(): T {
        return value
    }
}
