/*
 * Request body that pairs a duration with its resource id, serialized by Gson.
 */
package battle

import com.google.gson.annotations.SerializedName

data class SubmitSummaryDurationRequest(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("resource_id")
    val resourceId: Long
)
