/*
 * Maps a program's courses and levels response from JSON, where programId is nullable yet defaults
 * to 0 while every other field defaults to null.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

data class GetProgramCoursesResp(
        @SerializedName("course_hierarchy") val courseHierarchy: Int? = null,
        @SerializedName("courses") val courses: List<ProgramCourse>? = null,
        @SerializedName("levels") val levels: List<ProgramLevel>? = null,
        @SerializedName("program_id") val programId: Int? = 0,
        @SerializedName("program_name") val programName: String? = null,
        @SerializedName("version") val version: Int? = null
)
