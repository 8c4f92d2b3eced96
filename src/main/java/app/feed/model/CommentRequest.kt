package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a new comment or, with is_reply and replied_to set, of a reply; text is Base64-encoded.
 */
data class CommentRequest(
    @SerializedName("is_reply") val is_reply: Boolean = false,
    @SerializedName("text") val text: String,
    @SerializedName("replied_to") val replied_to: Long? = null,
    @SerializedName("post_id") val post_id: Long,
    @SerializedName("user_id") val user_id: String
)
