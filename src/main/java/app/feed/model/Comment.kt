package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * A comment on a post (table Comment); a reply carries the id of the comment it answers in
 * parentCommentId.
 */
data class Comment(
    @SerializedName("id") val id: Long,
    @SerializedName("comment") val comment: String?,
    @SerializedName("commentBy") val commentBy: CommentBy?,
    @SerializedName("commentByUser") val commentByUser: Boolean?,
    @SerializedName("datePosted") val datePosted: String?,
    @SerializedName("noOfComments") val noOfComments: Int,
    @SerializedName("comments") val comments: List<CommentsItem>,
    @SerializedName("lastUpdate") val lastUpdate: String?,
    @SerializedName("likes") val likes: Int?,
    @SerializedName("userRating") val userRating: Int?,
    val postId: Long = 0,
    val parentCommentId: Long = 0,
)
