/*
 * Sends a comment report to the API, keyed by comment id, with the message as reason and the
 * current user's id.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment
import app.feed.model.ReportPostOrCommentReq

internal suspend fun CommunityRepository.reportComment(
    message: String,
    comment: Comment,
) {
    val currentUserId = getCurrentUserId()
    val request =
        ReportPostOrCommentReq(
            reason = message,
            userId = currentUserId,
        )
    apiService.reportComment(comment.id, request)
}
