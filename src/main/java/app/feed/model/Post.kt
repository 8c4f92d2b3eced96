/*
 * Holds one feed post that Gson maps from JSON, with each property tied to its wire key by
 * @SerializedName. The one class serves as BasePost, as Media (which reads the post's own fields
 * under media names) and as Likeable (whose count comes from the nested Rating). Flags such as
 * isLiked and isAnswered are worked out from the stored fields on every read, so they can only
 * differ on a new copy of the post.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName
import model.BasePost

data class Post(
        @SerializedName("post_id")
    val id: Long,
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
) : BasePost, Media, Likeable {
    /**
     * The getter gets a new JVM name because getPostId() below also has no parameters and would
     * share the JVM name getPostId. Without the rename the two would clash, even though one
     * returns a primitive long and the other a boxed Long.
     */
    @get:JvmName("postIdValue")
    val postId: Long get() = id

    /** The id as the post DAO's generated code reads it: boxed, since it checks it for null. */
    fun getPostId(): Long? = id

    // The Media names that the feed row reads, over the post's own fields
    override val url: String? get() = text
    override val thumbnailUrl: String? get() = postPart
    override val fileName: String? get() = datePosted
    override val isPhoto: Boolean get() = dontAgree != null
    override val isVideo: Boolean get() = isVideoMime()
    override val isCover: Boolean get() = false
    override val mimeType: String? get() = postPartMimetype
    override val mediaType: Int? get() = postType
    override val mediaSource: PostedBy? get() = postedBy
    override val isPreview: Boolean get() = false
    override val voteType: Int? get() = userRating
    /**
     * True only for a user rating of exactly 1, so a null rating, 0 or -1 all read as not liked.
     */
    override val isLiked: Boolean get() = userRating == 1

    /** A shared post shows the post it shares, a question post its question, others their media. */
    val isLocked: Boolean get() = sharedPost != null
    /**
     * The == true comparison turns a null mimetype into false, so only a non-null mimetype that
     * has "question" anywhere in it counts.
     */
    val isAnswered: Boolean get() = postPartMimetype?.contains("question") == true
    val isEditable: Boolean get() = postPart != null

    /**
     * Null when the post has no rating object, or when that rating has no like count.
     */
    override val likeCount: Int?
        get() = rating?.likes
}
