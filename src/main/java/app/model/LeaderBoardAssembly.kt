/*
 * One leaderboard row mapped from JSON, where the name and profile fields may be absent; the
 * accessors give callers non-null strings instead.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LeaderBoardAssembly(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val __firstName: String?,
    @SerializedName("last_name") val __lastName: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("profile_url") val __profileUrl: String?,
    @SerializedName("total_badges") val totalBadges: Int?,
    val duration: String
) {
    /**
     * Returns an empty string when first_name was null or missing in the JSON.
     */
    fun getFirstNameOrEmpty(): String {
        return __firstName ?: ""
    }

    fun getLastNameOrEmpty(): String {
        return __lastName ?: ""
    }

    fun getProfileUrlOrEmpty(): String {
        return __profileUrl ?: ""
    }
}
