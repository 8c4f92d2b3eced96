package com.evsaria.repository.repo

import app.feed.model.Comment
import kotlin.math.max

suspend fun CommunityRepository.deleteCommentRequest(comment: Comment) {
    // Remove comment from db and remove a comment count for the post
    commentDao.delete(comment)
    // The local row is removed first, so if this call throws, the post count below stays
    // unchanged.
    apiService.deleteComment(getCurrentUserId(), comment.id)

    val post = postDao.findById(comment.postId) ?: return
    // A null count is treated as zero, and the result never drops below zero.
    postDao.update(post.copy(noOfComments = max(post.noOfComments?.minus(1) ?: 0, 0)))
}
