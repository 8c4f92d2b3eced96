/*
 * Writes the cached comment with toggled like count and flag before sending the like request, and
 * toggleLikeCommentError can write the unchanged comment back.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment
import app.feed.model.RatePostOrCommentReq

internal suspend fun CommunityRepository.toggleLikeComment(comment: Comment) {
    commentDao.update(
        comment.copy(
            likeCount = comment.toggledLikeCount,
            likedByUser = comment.toggledLikedByUser,
        ),
    )
    val request =
        RatePostOrCommentReq(
            userId = getCurrentUserId(),
            rate = 1,
        )
    apiService.likeComment(comment.id, request)
}
