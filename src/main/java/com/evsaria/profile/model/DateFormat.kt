/*
 * Holds a calendar date as three separate integers: year, month and day.
 */
package com.evsaria.profile.model

data class DateFormat (
    val year: Int,
    val month: Int,
    val day: Int
)
