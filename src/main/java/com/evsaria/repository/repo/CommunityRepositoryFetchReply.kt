/*
 * Reads a comment by id from the local commentDao only, with no network call.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment

suspend fun CommunityRepository.fetchReply(id: Long): Comment {
    return commentDao.getComment(id)
}
