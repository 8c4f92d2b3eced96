package com.evsaria.core.util

import java.util.Calendar

/**
 * Checks of dates the user picks.
 */
object DateUtil {
    /**
     * A birth date is valid when it is a real calendar day (month zero-based, as the date picker
     * gives it) that has already passed.
     */
    fun isValidDateOfBirth(year: Int, month: Int, day: Int): Boolean {
        val date = Calendar.getInstance().apply {
            isLenient = false
            clear()
            set(year, month, day)
        }
        return try {
            date.timeInMillis < System.currentTimeMillis()
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
