package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a new or shared post: Base64 text, and an optional Base64 image with its format.
 */
data class CreatePostRequest(
    @SerializedName("community_id") val communityId: Long,
    @SerializedName("text") val postText: String,
    @SerializedName("auth_token") val accessToken: String,
    @SerializedName("post_part") val imageBase64: String? = null,
    @SerializedName("post_part_mimetype") val imageFormat: String? = null,
    @SerializedName("post_type") val postType: Int = 1
)
