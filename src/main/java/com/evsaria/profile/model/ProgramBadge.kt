/*
 * Describes one program together with its list of Badge objects, its name, logo, hierarchy and
 * completion figures. The JSON key logo maps to logoUrl, while the other properties keep their
 * snake_case key names. Numeric fields such as total, percentage_completed and version default to
 * 0 only when the constructor is called in Kotlin without them. last_attempt_date is held as an
 * Int, not as a date type.
 */
package com.evsaria.profile.model

import com.evsaria.programs.dto.Badge
import com.google.gson.annotations.SerializedName

data class ProgramBadge (
        @field:SerializedName("badges") var badges: List<Badge>,
        @field:SerializedName("id") var id: Int = 0,
        @field:SerializedName("logo") var logoUrl: String,
        @field:SerializedName("name") var name: String,
        @field:SerializedName("total") var total: Int = 0,
        @field:SerializedName("short_name") var short_name: String,
        @field:SerializedName("course_hierarchy") var course_hierarchy: String,
        @field:SerializedName("description") var description: String,
        @field:SerializedName("game_id") var game_id: Int = 0,
        @field:SerializedName("last_attempt_date") var last_attempt_date: Int = 0,
        @field:SerializedName("percentage_completed") var percentage_completed: Int = 0,
        @field:SerializedName("version") var version: Int = 0
)
