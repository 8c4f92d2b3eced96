/*
 * Gson request body for creating a challenge, sent under snake_case keys, with an optional
 * duration.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreateChallengeRequest(
    @SerializedName("badge_goal")
    val badgeGoal: Int,
    @SerializedName("badge_type")
    val badgeType: Int,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("name")
    val name: String,
)
