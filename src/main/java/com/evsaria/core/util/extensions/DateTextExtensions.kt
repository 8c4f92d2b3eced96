package com.evsaria.core.util.extensions

/** A server date-time ("yyyy-MM-dd HH:mm:ss", GMT) as the time since then, e.g. "2 hours ago". */
fun String.formatText(): String = formatDateTimeString()
