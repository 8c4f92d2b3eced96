/*
 * Loads a comment by id from the API, saves it as a reply under parentCommentId, and returns it.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment

suspend fun CommunityRepository.fetchReply(id: Long, parentCommentId: Long): Comment {
    val response = api.fetchComment(currentProgramId(), id)
    val comment = response.data!!
    commentDao.insertReply(comment, parentCommentId)
    return comment
}
