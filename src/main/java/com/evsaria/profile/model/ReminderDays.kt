/*
 * Pairs an integer id with a day string under the keys id and day.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class ReminderDays(
    @SerializedName("id")
    val id: Int,

    @SerializedName("day")
    val day: String
)
