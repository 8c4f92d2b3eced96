/*
 * Reports a post through the API, keyed by its postId, with the message as reason and the current
 * user's id.
 */
package com.evsaria.repository.repo

import app.feed.model.Post
import app.feed.model.ReportPostOrCommentReq

internal suspend fun CommunityRepository.reportPost(
    message: String,
    post: Post,
) {
    val currentUserId = getCurrentUserId()
    val request =
        ReportPostOrCommentReq(
            reason = message,
            userId = currentUserId,
        )
    apiService.reportPost(post.postId, request)
}
