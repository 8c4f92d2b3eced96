package com.evsaria.repository.repo

import app.feed.model.Comment
import kotlin.math.max

suspend fun CommunityRepository.deleteReplyRequest(reply: Comment) {
    // Remove reply from db and remove a reply count for the comment
    nestedCommentDao.delete(reply)
    apiService.deleteComment(getCurrentUserId(), reply.id)

    val comment = commentDao.findById(reply.parentId) ?: return
    // The parent's reply count drops by one, floored at zero; this is skipped if the parent isn't
    // cached.
    commentDao.update(comment.copy(noOfReplies = max(comment.noOfReplies.minus(1), 0)))
}
