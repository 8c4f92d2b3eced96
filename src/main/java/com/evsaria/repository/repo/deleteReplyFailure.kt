/*
 * Puts a reply back under its parent comment after deleting it fails.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment
import com.evsaria.core.util.ApiException

fun CommunityRepository.deleteReplyFailure(reply: Comment, e: ApiException) {
    nestedCommentDao.insertWithParent(reply, reply.parentId)
}
