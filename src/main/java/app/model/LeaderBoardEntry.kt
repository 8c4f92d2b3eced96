/*
 * Gson fills the nullable name and picture fields, and the OrEmpty getters turn a missing value
 * into an empty string each time they are read, so screens need no null checks; userId simply
 * returns id.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * One row of an assembly leaderboard (table LeaderBoardAssembly). The entry's id is its user's id.
 */
data class LeaderBoardEntry(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val __firstName: String?,
    @SerializedName("last_name") val __lastName: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("profile_url") val __profileUrl: String?,
    @SerializedName("total_badges") val totalBadges: Int?,
    @SerializedName("duration") val duration: String,
) {
    val userId: Int
        get() = id

    val firstNameOrEmpty: String
        get() = __firstName ?: ""

    val lastNameOrEmpty: String
        get() = __lastName ?: ""

    val profileUrlOrEmpty: String
        get() = __profileUrl ?: ""
}
