package com.evsaria.core.util.extensions

import com.evsaria.core.util.DateUtils2
import java.util.Date
import java.util.Locale

fun String.capitalizeWords(locale: Locale = Locale.getDefault()): String =
    split(" ").joinToString(" ") { it.capitalize(locale) }

/**
 * Falls back to the current time when parsing returns null.
 */
fun String.parseDateTimeOrNow() = parseDateTime() ?: Date()

/**
 * " GMT" is appended so input without a zone is read as UTC.
 */
fun String.parseDate() = DateUtils2.parseDate("$this GMT", "yyyy-MM-dd")

fun String.parseDateTime() = DateUtils2.parseDate("$this GMT", "yyyy-MM-dd HH:mm:ss z")

fun String.formatDateTimeString(): String {
    return this.parseDateTimeOrNow()
        .getRelativeTime()
}

/**
 * Reads a date-time or, failing that, a plain date; the current time when neither fits.
 */
fun String.toDate(): Date = parseDateTime() ?: parseDate() ?: Date()
