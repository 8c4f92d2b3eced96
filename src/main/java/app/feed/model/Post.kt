package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Feed post as sent over JSON; each property's JSON key comes from its SerializedName. Only id,
 * comments, communityId and isPinned are non-null in the type, so callers must handle null for
 * every other field, including counts.
 */
data class Post(
        @SerializedName("post_id")
    override val id: Long,
        @SerializedName("comments")
    val comments: List<Comment>,
        @SerializedName("community_id")
    val communityId: Long,
        @SerializedName("community_name")
    val communityName: String?,
        @SerializedName("date_posted")
    override val datePosted: String?,
        @SerializedName("dont_agree")
    val dontAgree: DontAgree?,
        @SerializedName("last_update")
    override val lastUpdate: String?,
        @SerializedName("no_of_comments")
    val noOfComments: Int?,
        @SerializedName("no_of_share")
    val noOfShares: Int?,
        @SerializedName("no_of_views")
    val noOfViews: Int?,
        @SerializedName("shared_post")
    val sharedPost: SharedPost?,
        @SerializedName("post_part")
    override val postPart: String?,
        @SerializedName("post_part_mimetype")
    override val postPartMimetype: String?,
        @SerializedName("post_type")
    override val postType: Int?,
        @SerializedName("posted_by")
    override val postedBy: PostedBy?,
        @SerializedName("posted_by_user")
    override val postedByUser: Boolean?,
        @SerializedName("rating")
    val rating: Rating?,
        @SerializedName("text")
    override val text: String?,
        @SerializedName("user_rating")
    override val userRating: Int?,
        @SerializedName("pinned")
    val isPinned: Boolean
) : Media, Likeable {
    /**
     * Derived from rating rather than stored, so it is null whenever rating or its like count is
     * null.
     */
    override val likeCount: Int?
        get() = rating?.likes
}
