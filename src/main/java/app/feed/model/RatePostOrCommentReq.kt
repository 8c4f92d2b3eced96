/*
 * Pairs a user id with an integer rating under the JSON keys user_id and user_rating.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class RatePostOrCommentReq(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_rating")
    val userRating: Int)
