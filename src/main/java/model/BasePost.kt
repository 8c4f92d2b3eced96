package model

import app.feed.model.PostedBy

/**
 * What a feed post and the post it shares have in common: who posted it, when, its text and its
 * attached part.
 */
interface BasePost {
    val datePosted: String?
    val lastUpdate: String?
    val postPart: String?
    val postPartMimetype: String?
    val postType: Int?
    val postedBy: PostedBy?
    val postedByUser: Boolean?
    val text: String?
    val userRating: Int? get() = null
}
