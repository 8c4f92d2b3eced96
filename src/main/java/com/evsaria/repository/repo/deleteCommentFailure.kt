/*
 * Undoes a failed comment delete by inserting the comment back under its post.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment
import com.evsaria.core.util.ApiException

fun CommunityRepository.deleteCommentFailure(comment: Comment, e: ApiException) {
    commentDao.insertWithPost(comment, comment.postId)
}
