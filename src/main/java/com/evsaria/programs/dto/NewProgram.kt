/*
 * Program summary decoded from JSON through Gson, carrying names, completion percentage, earned
 * badges and the related game and sub-program ids. Unlike the resource and payment types, it is
 * not Parcelable, so it cannot be put into an Intent or Bundle as it stands.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

/**
 * lastVisitDate is filled from the last_attempt_date key, so renaming the property leaves the JSON
 * mapping unchanged.
 */
data class NewProgram(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("version")
        val version: Int,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("description")
        val description: String,
        @SerializedName("short_name")
        val shortName: String,
        @SerializedName("game_id")
        val gameId: Int,
        @SerializedName("long_description")
        val longDescription: String,
        @SerializedName("course_hierarchy")
        val courseHierarchy: Int,
        @SerializedName("percentage_completed")
        val percentageCompleted: Int,
        @SerializedName("badges")
        val badges: List<Badge>,
        @SerializedName("last_attempt_date")
        val lastVisitDate: Long,
        @SerializedName("sub_program_id")
        val subProgramId: Int
)
