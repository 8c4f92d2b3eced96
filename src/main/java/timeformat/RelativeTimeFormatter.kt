package timeformat

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Times shown relative to now ("5 minutes ago", "yesterday") and day comparisons for chat rows.
 */
object RelativeTimeFormatter {

    // "just now" within a minute, otherwise the span from now in the device's language
    fun format(date: Date?): String {
        if (date == null) return ""
        val now = System.currentTimeMillis()
        if (now - date.time in 0 until DateUtils.MINUTE_IN_MILLIS) return "just now"
        return DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS).toString()
    }

    fun isSameDay(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        val firstCalendar = Calendar.getInstance().apply { time = first }
        val secondCalendar = Calendar.getInstance().apply { time = second }
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
                firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
    }
}
