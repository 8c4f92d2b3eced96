package com.evsaria.messaging.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dates and times shown on chat comments.
 */
object DateFormatUtil {

    // "14:05"
    fun formatTime(date: Date?): String =
        date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }.orEmpty()

    // "14 Dec 2026"
    fun formatFullDate(date: Date?): String =
        date?.let { SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(it) }.orEmpty()
}
