package response

import com.google.gson.annotations.SerializedName

/**
 * One page of GET /v1/push/{userId}/notifications/{index}: its notifications and the index of the
 * next page (0 when there is none).
 */
class NotificationPage<T>(
    @SerializedName("notifications") val notifications: List<T> = emptyList(),
    @SerializedName("next_index") val nextIndex: Int = 0
)
