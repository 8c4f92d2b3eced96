package app.model

import com.google.gson.annotations.SerializedName

/**
 * One ranked user of an event leaderboard, as Gson reads it.
 */
data class Winner(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("position") val position: Int = 0,
    @SerializedName("profile_url") val profileUrl: String? = null,
)
