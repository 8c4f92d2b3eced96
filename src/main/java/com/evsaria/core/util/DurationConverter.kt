/*
 * Splits an amount of time into whole days, hours, minutes and seconds, subtracting each larger
 * unit's milliseconds before it computes the next.
 */
package com.evsaria.core.util

import com.evsaria.core.model.Duration
import java.util.concurrent.TimeUnit

object DurationConverter {
    fun toDuration(value: Long, unit: TimeUnit = TimeUnit.SECONDS): Duration {
        var time = unit.toMillis(value)
        val days = TimeUnit.MILLISECONDS.toDays(time)
        time -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(time)
        time -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        time -= TimeUnit.MINUTES.toMillis(minutes)
        // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, and leftover
        // milliseconds are dropped.
        return Duration(
            days, hours, minutes,
            TimeUnit.MILLISECONDS.toSeconds(time)
        )
    }
}
