/*
 * Maps a course's topics and levels response from JSON, where courseId defaults to 0 and every
 * other field defaults to null.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

data class GetCourseTopicsResp(
        @SerializedName("course_id") val courseId: Int = 0,
        @SerializedName("course_hierarchy") val courseHierarchy: Int? = null,
        @SerializedName("topics") val topics: List<ProgramTopic>? = null,
        @SerializedName("levels") val levels: List<ProgramLevel>? = null,
        @SerializedName("version") val version: Int? = null
)
