/*
 * Formats dates through DateUtils2, with a given pattern or the fixed yyyy-MM-dd pattern.
 */
package com.evsaria.core.util.extensions

import android.text.format.DateUtils
import com.evsaria.core.util.DateUtils2
import java.util.Date

fun Date.formatDate(format: String): String {
    return DateUtils2.formatDate(this, format)
}

fun Date.formatIsoDate(): String {
    return DateUtils2.formatDate(this, "yyyy-MM-dd")
}

fun Date.getRelativeTime(): String {
    // The span is measured from the current time, and a null result becomes "".
    return DateUtils.getRelativeTimeSpanString(time)?.toString().orEmpty()
}
