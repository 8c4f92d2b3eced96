/*
 * Maps a program entry from JSON, with its badge list, rank, point and battle counters, completion
 * percentage and descriptive text. Only description, logo, longDescription, name and shortName are
 * nullable, and unlike the other response classes here no field has a default value, so every
 * field must be supplied when an instance is built.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

data class JspProgram(
    @SerializedName("id") val id: Int,
    @SerializedName("badges") val badges: List<Badge>,
    @SerializedName("course_hierarchy") val courseHierarchy: Int,
    @SerializedName("current_week_battle") val currentWeekBattle: Int,
    @SerializedName("current_week_points") val currentWeekPoints: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("game_id") val gameId: Int,
    @SerializedName("last_attempt_date") val lastAttemptDate: Int,
    @SerializedName("logo") val logo: String?,
    @SerializedName("long_description") val longDescription: String?,
    @SerializedName("min_battle") val minBattle: Int,
    @SerializedName("min_points") val minPoints: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("percentage_completed") val percentageCompleted: Int,
    @SerializedName("rank") val rank: Rank,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("total_points") val totalPoints: Int,
    @SerializedName("version") val version: Int
)
