/*
 * Holds the post_id from a JSON reply, mutable and starting at 0.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class PostCreated(

    @SerializedName("post_id")
    var postId: Long = 0
)
