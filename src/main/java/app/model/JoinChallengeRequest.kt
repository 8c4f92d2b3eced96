/*
 * Request body sent as JSON with snake_case event_id and user_id keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class JoinChallengeRequest(
    @SerializedName("event_id") val eventId: String?,
    @SerializedName("user_id") val user_id: String
)
