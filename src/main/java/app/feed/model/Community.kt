/*
 * Describes a community from the server JSON. The id -1 is kept for a made-up All Programs entry,
 * which createAllPrograms builds and isAllPrograms recognises.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class Community(
        @SerializedName("community_id") val id: Long,
        @SerializedName("community_name") val communityName: String = "",
        @SerializedName("limited_mode") val limitedMode: Int? = null,
        @SerializedName("is_admin") val isAdmin: Boolean = false
) {
    fun isAllPrograms(): Boolean {
        return id == -1L
    }

    companion object {
        fun createAllPrograms(): Community {
            return Community(-1L, "All Programs")
        }
    }
}
