package com.evsaria.core.model

/**
 * A time span split into whole days, hours, minutes and seconds.
 */
data class Duration(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
)
