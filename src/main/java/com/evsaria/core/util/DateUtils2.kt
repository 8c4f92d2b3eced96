/*
 * Formats and parses dates for display: relative "time ago" text, labels that depend on how far a
 * date lies before today's midnight, durations as clock text, and ordinal dates with a spelled-out
 * month. formatSmartDate first shifts its input through toLocalTime, then hands times after
 * today's midnight to formatTimeAgo. Parsing and formatting catch exceptions and return null or an
 * empty string instead of throwing. Most SimpleDateFormat instances are created inside each call
 * rather than shared.
 */
package com.evsaria.core.util

import android.content.Context
import android.text.format.DateUtils
import resources.CoreStrings
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils2 {

    private val FORMAT_DAY = SimpleDateFormat("EEE, LLL dd,", Locale.US)

    /**
     * Picks a unit from the time elapsed since timestamp: whole minutes, then whole hours, then
     * whole days with a clock time, then month, day and time within 365 days, and the year as well
     * beyond that.
     */
    private fun formatTimeAgo(timestamp: Long): String {
        val newTimeStamp: Long = System.currentTimeMillis() - timestamp

        // A timestamp in the future gives a negative difference and so also reads as "Just now".
        if (newTimeStamp < 1 * DateUtils.MINUTE_IN_MILLIS) {
            return "Just now"
        } else if (newTimeStamp < 60 * DateUtils.MINUTE_IN_MILLIS) {
            // Integer division truncates, so 90 000 ms elapsed gives "1 minute" and 119 minutes
            // elapsed later gives "1 hour".
            val minutes = newTimeStamp / DateUtils.MINUTE_IN_MILLIS
            return minutes.toString() + (if (minutes == 1L) " minute" else " minutes")
        } else if (newTimeStamp < 24 * DateUtils.HOUR_IN_MILLIS) {
            val hours = newTimeStamp / DateUtils.HOUR_IN_MILLIS
            return hours.toString() + (if (hours == 1L) " hour" else " hours")
        } else if (newTimeStamp < 3.5 * DateUtils.DAY_IN_MILLIS) {
            val days = newTimeStamp / DateUtils.DAY_IN_MILLIS
            return (days.toString() + (if (days == 1L) " day" else " days") +
                    SimpleDateFormat("',' h.mm a", Locale.getDefault()).format(Date(timestamp)))
        } else if (newTimeStamp < 365 * DateUtils.DAY_IN_MILLIS) {
            return SimpleDateFormat("MMM d',' h.mm a", Locale.getDefault()).format(Date(timestamp))
        }

        return SimpleDateFormat("MMM d yyyy',' h.mm a", Locale.getDefault()).format(Date(timestamp))

    }

    /**
     * The pattern is applied in the default locale; any exception raised during format returns an
     * empty string, with the caught message read and dropped.
     */
    fun formatDate(date: Date?, pattern: String?): String {
        val simpleDateFormat = SimpleDateFormat(pattern)
        try {
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.message
        }
        return ""
    }

    /**
     * Parses in the US locale; a null string returns null, and a null or invalid format or
     * unparseable text is caught and also returns null.
     */
    fun parseDate(date: String?, format: String?): Date? {
        if (date == null) {
            return null
        }

        var dateObj: Date? = null
        try {
            val formatter = SimpleDateFormat(format, Locale.US)
            dateObj = formatter.parse(date)
        } catch (e: Exception) {
            e.message
        }
        return dateObj
    }

    /**
     * Treats the date's fields as UTC and re-expresses them in the device zone: it removes UTC's
     * offset, then adds the local raw offset plus daylight savings when the shifted instant falls
     * in daylight time. Example: in a zone at UTC+2 with no daylight time, 10:00 becomes 12:00.
     */
    fun toLocalTime(date: Date?): Date {
        val dstCalendar = Calendar.getInstance()
        val dstTimeZone = TimeZone.getTimeZone("UTC")
        val localTimeZone = dstCalendar.timeZone

        val toLocal = GregorianCalendar()
        toLocal.time = date
        toLocal.timeZone = dstTimeZone

        // UTC has no raw offset and no daylight time, so these two steps leave the instant
        // unchanged.
        toLocal.add(Calendar.MILLISECOND, dstTimeZone.rawOffset * -1)
        if (dstTimeZone.inDaylightTime(toLocal.time)) {
            toLocal.add(Calendar.MILLISECOND, toLocal.timeZone.dstSavings * -1)
        }

        // Daylight time is checked at the already shifted instant, so the extra savings apply only
        // when that local time is in summer time.
        toLocal.add(Calendar.MILLISECOND, localTimeZone.rawOffset)
        if (localTimeZone.inDaylightTime(toLocal.time)) {
            toLocal.add(Calendar.MILLISECOND, localTimeZone.dstSavings)
        }

        return toLocal.time
    }

    /**
     * Splits milliseconds into clock text, dropping the sub-second rest: under an hour gives
     * mm:ss, otherwise h:mm:ss with hours unpadded. Example: 3 725 000 ms is 3725 s, so m is 62,
     * giving "1:02:05".
     */
    fun formatDuration(ms: Long): String {
        val sec = ms / 1000
        val s: Int = (sec % 60).toInt()
        val m: Int = (sec / 60).toInt()
        val h: Int

        if (m >= 60) {
            h = (m / 60)
            val remM = m % 60

            return "$h:${if (remM < 10) "0$remM" else remM}:${if (s < 10) "0$s" else s}"
        } else {
            return "${if (m < 10) "0$m" else m}:${if (s < 10) "0$s" else s}"
        }

    }

    /**
     * Check that a birth date lies between 10 and 100 years in the past.
     */
    fun isPlausibleBirthDate(year: Int, month: Int, day: Int): Boolean {
        val normalizedDate = Calendar.getInstance()
        val latestPlausibleBirthDate = Calendar.getInstance()

        // Calendar months are zero-based, so January is 0; the current time of day is kept in the
        // built date.
        normalizedDate.set(year, month, day)

        // The bounds use 365-day years, so leap days move them by a few days against true calendar
        // ages.
        val millisecondsDiff = latestPlausibleBirthDate.timeInMillis - normalizedDate.timeInMillis

        return normalizedDate.before(latestPlausibleBirthDate) &&
                millisecondsDiff > 10 * 365 * DateUtils.DAY_IN_MILLIS // More than 10 years old
                && millisecondsDiff < 100 * 365 * DateUtils.DAY_IN_MILLIS // Less than 100 years old
    }

    fun formatSmartDate(context: Context, dt: Date): String {
        val dtLocal = toLocalTime(dt)

        val cal = Calendar.getInstance()
        // Zeroing these fields gives today's midnight in the device zone; each earlier bound is a
        // fixed multiple of a day before it.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        val zeroedMidnightCal = cal.timeInMillis

        val lastMidnightCal = zeroedMidnightCal - DateUtils.DAY_IN_MILLIS
        val lastWeekCal = zeroedMidnightCal - 7 * DateUtils.DAY_IN_MILLIS
        val yearCal = zeroedMidnightCal - 365 * DateUtils.DAY_IN_MILLIS

        // Checks run from newest to oldest, and the first bound the local time exceeds picks the
        // format: today goes to formatTimeAgo, then yesterday, a weekday name within the last
        // week, month and day within 365 days, and the year added for anything older.
        if (dtLocal.time > zeroedMidnightCal) {
            return formatTimeAgo(dtLocal.time)
        } else if (dtLocal.time > lastMidnightCal) {
            // The yesterday label comes from a string resource, and the time follows after a
            // comma.
            return (context.getString(CoreStrings.yesterday) +
                    SimpleDateFormat("',' h.mm a", Locale.getDefault()).format(dtLocal))
        } else if (dtLocal.time > lastWeekCal) {
            return SimpleDateFormat("EEE',' h.mm a", Locale.getDefault()).format(dtLocal)
        } else if (dtLocal.time > yearCal) {
            return SimpleDateFormat("MMM d',' h.mm a", Locale.getDefault()).format(dtLocal)
        } else {
            return SimpleDateFormat("MMM d yyyy',' h.mm a", Locale.getDefault()).format(dtLocal)
        }
    }

    /**
     * Passes the day with its ordinal suffix, the full month name and the year to the dateformat
     * string resource, which decides their order; for example "Mar 3, …" yields "3rd" and "March".
     */
    fun formatOrdinalDate(context: Context, date: Date?): String {
        val formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(
            date
        )

        // These substrings assume the English medium layout, with the month first, the day from
        // position 4 up to the comma, and the year after the comma and space.
        val month = formattedDate.substring(0, 3)
        // This layout writes the day without a leading zero, so it matches the suffix table as
        // "3", not "03".
        val day = formattedDate.substring(4, formattedDate.indexOf(','))
        val year = formattedDate.substring(formattedDate.indexOf(',') + 2)

        // Any abbreviation not listed falls back to an empty month name.
        val fullMonth = when (month) {
            "Jan" -> "January"
            "Feb" -> "February"
            "Mar" -> "March"
            "Apr" -> "April"
            "May" -> "May"
            "Jun" -> "June"
            "Jul" -> "July"
            "Aug" -> "August"
            "Sep" -> "September"
            "Oct" -> "October"
            "Nov" -> "November"
            "Dec" -> "December"
            else -> ""
        }

        // Days 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd"; every other day gets "th".
        val suffix = when (day) {
            "1", "21", "31" -> "st"
            "2", "22" -> "nd"
            "3", "23" -> "rd"
            else -> "th"
        }

        val dayWithSuffix = day + suffix
        return context.getString(CoreStrings.dateformat, dayWithSuffix, fullMonth, year)

    }

}
