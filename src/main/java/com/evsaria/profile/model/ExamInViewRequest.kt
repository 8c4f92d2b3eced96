/*
 * Pairs an integer id with an exam_in_view string, using those JSON keys.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class ExamInViewRequest(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("exam_in_view") val examInView: String
)
