package com.evsaria.program.ssp.util

import android.content.Context
import com.evsaria.ssp.R
import java.util.concurrent.TimeUnit

/**
 * Formats countdown in seconds to a human-readable format.
 *
 * @param secondsLeft Number of seconds left
 * @return Formatted string either days, hours or minutes depending on the countdown duration
 */
fun Context.formatCountdown(secondsLeft: Long): String {
    // Example: 90061 s gives 1 day, 1 h, 1 min and 1 s. Each unit is the total minus the larger
    // unit already counted.
    val days = TimeUnit.SECONDS.toDays(secondsLeft)
    val hours = TimeUnit.SECONDS.toHours(secondsLeft) - 24 * days
    val mins = TimeUnit.SECONDS.toMinutes(secondsLeft) - TimeUnit.SECONDS.toHours(secondsLeft) * 60
    val secs = TimeUnit.SECONDS.toSeconds(secondsLeft) - TimeUnit.SECONDS.toMinutes(secondsLeft) * 60

    // Both strings are always built, but only one is returned.
    val mins_ = getString(R.string.tournament_countdown_mins, mins, secs)
    val hours_ = getString(R.string.tournament_countdown, hours, mins, secs)

    return when {
        // The day format embeds the full hours string, so it also carries minutes and seconds.
        days > 0 -> getString(R.string.tournament_countdown_days, days, hours_)
        hours > 0 -> hours_
        else -> mins_
    }
}
