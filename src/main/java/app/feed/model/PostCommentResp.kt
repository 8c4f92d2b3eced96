/*
 * Holds the comment_id from a JSON reply, which defaults to 0.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class PostCommentResp(@SerializedName("comment_id")
    val commentId: Long = 0)
