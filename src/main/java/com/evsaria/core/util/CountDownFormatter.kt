package com.evsaria.core.util

/**
 * Time left until startDate (epoch milliseconds) as HH:mm:ss, or null once it has passed.
 */
class CountDownFormatter(private val startDate: Long) {

    val text: String?
        get() = format()

    fun format(): String? {
        val left = (startDate - System.currentTimeMillis()) / 1000
        if (left <= 0) return null
        return String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }
}
