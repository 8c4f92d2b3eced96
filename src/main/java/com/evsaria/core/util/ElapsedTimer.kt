/*
 * Stores a start timestamp in milliseconds, and elapsed() converts the time since then to the
 * requested unit, truncating, until reset() clears it.
 */
package com.evsaria.core.util

import java.util.concurrent.TimeUnit

/**
 * Stopwatch / ElapsedTimer
 *
 * Measures the time elapsed since [start] was called.
 */
class ElapsedTimer {
    /**
     * -1 marks a timer that has not started, so elapsed() returns 0.
     */
    private var startTime: Long = -1

    fun elapsed(toUnit: TimeUnit = TimeUnit.SECONDS): Long {
        if (startTime == -1L) {
            return 0
        }
        return toUnit.convert(
            System.currentTimeMillis() - TimeUnit.MILLISECONDS.toMillis(startTime),
            TimeUnit.MILLISECONDS
        )
    }

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun reset() {
        startTime = -1
    }
}
