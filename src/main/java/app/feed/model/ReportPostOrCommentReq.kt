/*
 * Request body for reporting a post or comment, with Gson mapping each property to a snake_case
 * JSON key.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class ReportPostOrCommentReq(
    @SerializedName("report_type") val reportType: String,
    @SerializedName("user_id") val userId: String,
)
